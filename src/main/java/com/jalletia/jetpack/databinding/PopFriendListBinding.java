/*
 * Wraps the pop_friend_list layout so callers reach its search field, list, refresh container,
 * cancel and empty-state labels and one plain view as typed fields instead of repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind, and bind can also be given a
 * tree inflated elsewhere. bind resolves every child once and only then builds the holder, so a
 * constructed instance has all six fields set; the first absent child ends binding with an
 * exception naming its ID.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;

public final class PopFriendListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final RecyclerView mRecyclerList;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final View mWhiteShape;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private PopFriendListBinding(@NonNull ConstraintLayout rootView, @NonNull EditText mEtSearch,
      @NonNull RecyclerView mRecyclerList, @NonNull TextView mTvCancel,
      @NonNull TextView mTvEmpty, @NonNull View mWhiteShape,
      @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mRecyclerList = mRecyclerList;
    this.mTvCancel = mTvCancel;
    this.mTvEmpty = mTvEmpty;
    this.mWhiteShape = mWhiteShape;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the layout's root, and bind needs the root; the parent is still passed so layout params are
    // made for it. With attachToParent true the parent must be non-null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.pop_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFriendListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID left in id.
    int id;
    // Lookups follow the field order, so when several children are absent the message names only
    // the first, for example mEtSearch before smartrefresh.
    missingId: {
      id = R.id.mEtSearch;
      EditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mRecyclerList;
      RecyclerView mRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerList == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvEmpty;
      TextView mTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = R.id.mWhiteShape;
      View mWhiteShape = ViewBindings.findChildViewById(rootView, id);
      if (mWhiteShape == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a tree from another layout fails here
      // with a ClassCastException once all six children are found.
      return new PopFriendListBinding((ConstraintLayout) rootView, mEtSearch, mRecyclerList,
          mTvCancel, mTvEmpty, mWhiteShape, smartrefresh);
    }
    // Turns the numeric ID left by the failed lookup into a name of the form package:id/entry, so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
