/*
 * Binds the integral record layout, whose root is itself a SmartRefreshLayout. The inflate
 * overloads build the tree and call bind, which finds the empty-state icon and text, their
 * container and the list by ID. The root is reused for the refresh field. A missing child ends
 * binding with a NullPointerException naming it.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;

public final class FragmentIntegralRecordBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivNorecord;

  @NonNull
  public final LinearLayout mLLEmpty;

  @NonNull
  public final RecyclerView mRecyclerExchange;

  /**
   * Same object as getRoot(), not a separate child view.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView tvNorecord;

  private FragmentIntegralRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivNorecord, @NonNull LinearLayout mLLEmpty,
      @NonNull RecyclerView mRecyclerExchange, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull TextView tvNorecord) {
    this.rootView = rootView;
    this.ivNorecord = ivNorecord;
    this.mLLEmpty = mLLEmpty;
    this.mRecyclerExchange = mRecyclerExchange;
    this.mSmartRefresh = mSmartRefresh;
    this.tvNorecord = tvNorecord;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails on the addView below, since the inflater itself
    // is never asked to attach.
    View root = inflater.inflate(R.layout.fragment_integral_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it below.
    int id;
    missingId: {
      id = R.id.iv_norecord;
      ImageView ivNorecord = ViewBindings.findChildViewById(rootView, id);
      if (ivNorecord == null) {
        break missingId;
      }

      id = R.id.mLLEmpty;
      LinearLayout mLLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mLLEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerExchange;
      RecyclerView mRecyclerExchange = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerExchange == null) {
        break missingId;
      }

      // No lookup here: the root is the refresh layout, so it cannot be missing. A root of another
      // type throws ClassCastException instead.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      // Checked last, after the root cast, so a missing tv_norecord is reported only when the
      // three earlier views were found.
      id = R.id.tv_norecord;
      TextView tvNorecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNorecord == null) {
        break missingId;
      }

      return new FragmentIntegralRecordBinding((SmartRefreshLayout) rootView, ivNorecord, mLLEmpty,
          mRecyclerExchange, mSmartRefresh, tvNorecord);
    }
    // getResourceName returns the qualified package:type/entry form, so the message points at the
    // exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
