/*
 * Binds the activity_withdrawrecord layout, a LinearLayout root with an ImageView, a RecyclerView,
 * a SmartRefreshLayout, a TitleBar and a TextView found by id. The inflate overloads build the
 * view tree and pass it to bind. bind checks all five ids in order before constructing the binding
 * and fails on the first one that is absent.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;

public final class ActivityWithdrawrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNorecord;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvNorecord;

  private ActivityWithdrawrecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNorecord, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TitleBar title,
      @NonNull TextView tvNorecord) {
    this.rootView = rootView;
    this.ivNorecord = ivNorecord;
    this.rvList = rvList;
    this.smartrefresh = smartrefresh;
    this.title = title;
    this.tvNorecord = tvNorecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; adding to it happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawrecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order sets which id is reported: if both iv_norecord and tv_norecord are missing,
      // the message names iv_norecord.
      id = R.id.iv_norecord;
      ImageView ivNorecord = ViewBindings.findChildViewById(rootView, id);
      if (ivNorecord == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // A view under rv_list that is not a RecyclerView throws ClassCastException here rather than
      // being reported as missing.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_norecord;
      TextView tvNorecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNorecord == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityWithdrawrecordBinding((LinearLayout) rootView, ivNorecord, rvList,
          smartrefresh, title, tvNorecord);
    }
    // id holds the id whose lookup returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
