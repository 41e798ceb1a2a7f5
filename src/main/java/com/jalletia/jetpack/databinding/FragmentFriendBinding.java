/*
 * Holds typed references to the friend fragment layout's views under a RelativeLayout root. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up each required
 * child by ID and only then calls the private constructor. The top section is wrapped in its own
 * binding object rather than kept as a bare view.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;

public final class FragmentFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built in bind by passing the found include root to IncludeFriendTopNightBinding.bind.
   */
  @NonNull
  public final IncludeFriendTopNightBinding includeFriendTopNight;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView mRecyclerFloating;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  private FragmentFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeFriendTopNightBinding includeFriendTopNight, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView mRecyclerFloating, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.includeFriendTopNight = includeFriendTopNight;
    this.llEmpty = llEmpty;
    this.mRecyclerFloating = mRecyclerFloating;
    this.rvList = rvList;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it below.
    int id;
    // id always holds the ID just tried, so the error names the first missing view. For example,
    // if ll_empty is absent, the top include is already bound but the three later views are never
    // searched.
    missingId: {
      id = R.id.include_friend_top_night;
      View includeFriendTopNight = ViewBindings.findChildViewById(rootView, id);
      if (includeFriendTopNight == null) {
        break missingId;
      }
      IncludeFriendTopNightBinding binding_includeFriendTopNight = IncludeFriendTopNightBinding.bind(includeFriendTopNight);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerFloating;
      RecyclerView mRecyclerFloating = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerFloating == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new FragmentFriendBinding((RelativeLayout) rootView, binding_includeFriendTopNight,
          llEmpty, mRecyclerFloating, rvList, smartrefresh);
    }
    // getResourceName turns the int ID into its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
