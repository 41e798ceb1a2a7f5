/*
 * Holds typed references to the five child views of one inflated item_integral_exchange layout, so
 * callers use fields instead of repeated lookups. Both inflate overloads build the tree and pass
 * it to bind, which can also wrap a tree that already exists. Once built, the object does not
 * change, and getRoot returns the same RelativeLayout that bind received.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class ItemIntegralExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final RelativeLayout mRLBg;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvRealMoney;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private ItemIntegralExchangeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvBg,
      @NonNull RelativeLayout mRLBg, @NonNull TextView mTvIntegral, @NonNull TextView mTvMoney,
      @NonNull TextView mTvRealMoney) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mRLBg = mRLBg;
    this.mTvIntegral = mTvIntegral;
    this.mTvMoney = mTvMoney;
    this.mTvRealMoney = mTvRealMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply. attachToRoot stays false because
    // the inflater would otherwise return the parent, not the new root that bind needs. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_integral_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first ID, in the listed
    // order, that was not found among rootView's descendants.
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mRLBg;
      RelativeLayout mRLBg = ViewBindings.findChildViewById(rootView, id);
      if (mRLBg == null) {
        break missingId;
      }

      id = R.id.mTvIntegral;
      TextView mTvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntegral == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvRealMoney;
      TextView mTvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvRealMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemIntegralExchangeBinding((RelativeLayout) rootView, mIvBg, mRLBg, mTvIntegral,
          mTvMoney, mTvRealMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
