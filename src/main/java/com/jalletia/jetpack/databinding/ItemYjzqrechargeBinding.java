/*
 * Binds the item_yjzqrecharge layout, giving typed fields for eight required descendants of a
 * RelativeLayout root: two LinearLayouts, two RelativeLayouts and four TextViews. Callers get an
 * instance from an inflate overload, which inflates the layout and passes its root to bind, or
 * from bind with a view inflated elsewhere. bind finds each child in a fixed order and builds the
 * object only when all eight are present, so every field of an instance is non-null.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

@SuppressWarnings("UnusedDeclaration")
public final class ItemYjzqrechargeBinding implements ViewBinding {
  /**
   * rlParent is found by ID below this root, so it is a separate view from the root even though
   * both are RelativeLayouts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvBestcoupon;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipdetail;

  private ItemYjzqrechargeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llVip, @NonNull RelativeLayout rlGift, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvBestcoupon, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvVipdetail) {
    this.rootView = rootView;
    this.llNum = llNum;
    this.llVip = llVip;
    this.rlGift = rlGift;
    this.rlParent = rlParent;
    this.tvBestcoupon = tvBestcoupon;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvVipdetail = tvVipdetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYjzqrechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYjzqrechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yjzqrecharge, parent, false);
    if (attachToParent) {
      // Adding happens here, after the layout parameters were resolved against parent, and only
      // when asked; a null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYjzqrechargeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Leaving this block by break skips the constructor and falls through to the error path, with
    // id naming the view that was not found.
    missingId: {
      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rl_gift;
      RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_bestcoupon;
      TextView tvBestcoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvBestcoupon == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vipdetail;
      TextView tvVipdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVipdetail == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException even after
      // all children were found.
      return new ItemYjzqrechargeBinding((RelativeLayout) rootView, llNum, llVip, rlGift, rlParent,
          tvBestcoupon, tvNum, tvPrice, tvVipdetail);
    }
    // If ll_num and ll_vip exist but rl_gift does not, id was last set to R.id.rl_gift, so the
    // exception names rl_gift and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
