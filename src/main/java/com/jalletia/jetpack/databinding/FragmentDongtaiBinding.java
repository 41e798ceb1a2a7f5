/*
 * Binds the fragment_dongtai layout, a LinearLayout root with two ImageViews, a RelativeLayout, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind, which finds each view
 * by id and stops at the first that is missing. That check means every field of a returned binding
 * is non-null. The order is iv_topic, mIvEmpty, mRLEmpty, mRecyclerTrends, then mSmartRefresh, and
 * it decides which id an error message names.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;

public final class FragmentDongtaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final RelativeLayout mRLEmpty;

  @NonNull
  public final RecyclerView mRecyclerTrends;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private FragmentDongtaiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopic,
      @NonNull ImageView mIvEmpty, @NonNull RelativeLayout mRLEmpty,
      @NonNull RecyclerView mRecyclerTrends, @NonNull SmartRefreshLayout mSmartRefresh) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
    this.mIvEmpty = mIvEmpty;
    this.mRLEmpty = mRLEmpty;
    this.mRecyclerTrends = mRecyclerTrends;
    this.mSmartRefresh = mSmartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDongtaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no container, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDongtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it. The view is attached only
    // when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dongtai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDongtaiBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      // Because the checks stop at the first failure, a layout missing both iv_topic and
      // mSmartRefresh reports only iv_topic.
      id = R.id.iv_topic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.mIvEmpty;
      ImageView mIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmpty == null) {
        break missingId;
      }

      id = R.id.mRLEmpty;
      RelativeLayout mRLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRLEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerTrends;
      RecyclerView mRecyclerTrends = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerTrends == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other type throws ClassCastException.
      return new FragmentDongtaiBinding((LinearLayout) rootView, ivTopic, mIvEmpty, mRLEmpty,
          mRecyclerTrends, mSmartRefresh);
    }
    // id holds the id of the lookup that broke out of the block. Here it is converted to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
