/*
 * Builds and holds the view tree of the pop_share_history layout: a RelativeLayout root with an
 * ImageView, three LinearLayouts and a RecyclerView, all found by id. Both inflate overloads end
 * in bind. bind resolves the five children in a fixed order and constructs the binding only when
 * every one is present. The binding only holds the RecyclerView: nothing here sets its adapter or
 * layout manager, so the caller must set them before items can appear.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class PopShareHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLLLink;

  @NonNull
  public final LinearLayout mLLOperate;

  @NonNull
  public final LinearLayout mLLWechat;

  /**
   * Holds the list view as found in the layout, with no adapter or layout manager set by this
   * class.
   */
  @NonNull
  public final RecyclerView mRecyclerFriends;

  private PopShareHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mLLLink, @NonNull LinearLayout mLLOperate,
      @NonNull LinearLayout mLLWechat, @NonNull RecyclerView mRecyclerFriends) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mLLLink = mLLLink;
    this.mLLOperate = mLLOperate;
    this.mLLWechat = mLLWechat;
    this.mRecyclerFriends = mRecyclerFriends;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. The addView below runs only
    // for attachToParent and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_share_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // Lookups run mIvClose, mLLLink, mLLOperate, mLLWechat, mRecyclerFriends. If both mLLOperate
      // and mRecyclerFriends are missing, the exception names mLLOperate, since the block exits at
      // the first failure.
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLLLink;
      LinearLayout mLLLink = ViewBindings.findChildViewById(rootView, id);
      if (mLLLink == null) {
        break missingId;
      }

      id = R.id.mLLOperate;
      LinearLayout mLLOperate = ViewBindings.findChildViewById(rootView, id);
      if (mLLOperate == null) {
        break missingId;
      }

      id = R.id.mLLWechat;
      LinearLayout mLLWechat = ViewBindings.findChildViewById(rootView, id);
      if (mLLWechat == null) {
        break missingId;
      }

      id = R.id.mRecyclerFriends;
      // The generic lookup casts to RecyclerView on assignment. A different view class with this
      // id throws ClassCastException rather than the missing-view error.
      RecyclerView mRecyclerFriends = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerFriends == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new PopShareHistoryBinding((RelativeLayout) rootView, mIvClose, mLLLink, mLLOperate,
          mLLWechat, mRecyclerFriends);
    }
    // id still holds the value from the failed step, so the message names the exact missing view,
    // for example the mLLLink resource name when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
