/*
 * Gives the pop_campcoupon_tips layout typed references for two images and three texts. Either
 * inflate overload builds the tree and calls bind, which resolves all five children by id before
 * creating the binding, so a caller holding a binding can use every field without null checks.
 * getRoot returns the RelativeLayout to display.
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

public final class PopCampcouponTipsBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the root to that type; a layout with another root
   * type throws ClassCastException at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTwo;

  private PopCampcouponTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCoupon, @NonNull TextView tvOne, @NonNull TextView tvSubmit,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCoupon = ivCoupon;
    this.tvOne = tvOne;
    this.tvSubmit = tvSubmit;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCampcouponTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent and no attaching; the caller later adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCampcouponTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_campcoupon_tips, parent, false);
    // Attached by hand after inflating with attachToRoot false, so the root, not parent, reaches
    // bind; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCampcouponTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new PopCampcouponTipsBinding((RelativeLayout) rootView, ivClose, ivCoupon, tvOne,
          tvSubmit, tvTwo);
    }
    // Only the id that triggered the break reaches here; e.g. a missing tv_one leaves id as
    // R.id.tv_one, and tv_submit and tv_two go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
