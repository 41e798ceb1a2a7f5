/*
 * Gives typed access to the twenty-two child views of the pop_viprecharge layout. Alongside
 * platform widgets, these include a SwitchCompat, a RecyclerView, and an IndicatorView and
 * BannerViewPager from the zhpan banner library. Both inflate overloads inflate the layout and
 * pass its root to bind, which is the one path to the private constructor. bind checks each child
 * in the fixed order written and stops at the first one missing, throwing a NullPointerException
 * that names that ID. A returned binding therefore always holds all twenty-two views plus the
 * root, each final and set once.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class PopViprechargeBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts its argument to RelativeLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Library view type; the layout must declare this class for indicator_view, or the lookup's cast
   * fails.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llViptitle;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RelativeLayout rlWxpay;

  @NonNull
  public final RecyclerView rvList;

  /**
   * AppCompat switch. The view with ID sc_vip has to be a SwitchCompat for bind to succeed.
   */
  @NonNull
  public final SwitchCompat scVip;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvProvice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTwo;

  /**
   * Banner pager from the same library as indicatorView, found under the ID vp2.
   */
  @NonNull
  public final BannerViewPager vp2;

  private PopViprechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull ImageView ivCheck, @NonNull ImageView ivClose,
      @NonNull ImageView ivTips, @NonNull LinearLayout llCheck, @NonNull LinearLayout llViptitle,
      @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlCheck,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTips,
      @NonNull RelativeLayout rlWxpay, @NonNull RecyclerView rvList, @NonNull SwitchCompat scVip,
      @NonNull TextView tvLeft, @NonNull TextView tvMiddle, @NonNull TextView tvOne,
      @NonNull TextView tvProvice, @NonNull TextView tvRight, @NonNull TextView tvSubmit,
      @NonNull TextView tvTips, @NonNull TextView tvTwo, @NonNull BannerViewPager vp2) {
    // Copies each argument unchanged. The constructor does no checking because bind, its only
    // caller, has already rejected every null.
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.ivTips = ivTips;
    this.llCheck = llCheck;
    this.llViptitle = llViptitle;
    this.rlAlipay = rlAlipay;
    this.rlCheck = rlCheck;
    this.rlContent = rlContent;
    this.rlTips = rlTips;
    this.rlWxpay = rlWxpay;
    this.rvList = rvList;
    this.scVip = scVip;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvOne = tvOne;
    this.tvProvice = tvProvice;
    this.tvRight = tvRight;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTwo = tvTwo;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViprechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViprechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind needs. The
    // parent is still passed so that layout params can be built from it.
    View root = inflater.inflate(R.layout.pop_viprecharge, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViprechargeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by ID.
    int id;
    // Every lookup below sets id first, so a break from this labeled block leaves id naming the
    // child that was not found.
    missingId: {
      id = R.id.indicator_view;
      // findChildViewById is generic, so a view with this ID but of another class throws
      // ClassCastException here instead of returning null.
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_viptitle;
      LinearLayout llViptitle = ViewBindings.findChildViewById(rootView, id);
      if (llViptitle == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.rl_wxpay;
      RelativeLayout rlWxpay = ViewBindings.findChildViewById(rootView, id);
      if (rlWxpay == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sc_vip;
      SwitchCompat scVip = ViewBindings.findChildViewById(rootView, id);
      if (scVip == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_provice;
      TextView tvProvice = ViewBindings.findChildViewById(rootView, id);
      if (tvProvice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Last of the twenty-two lookups; the constructor call below runs only if it also succeeds.
      id = R.id.vp2;
      BannerViewPager vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order above.
      return new PopViprechargeBinding((RelativeLayout) rootView, indicatorView, ivCheck, ivClose,
          ivTips, llCheck, llViptitle, rlAlipay, rlCheck, rlContent, rlTips, rlWxpay, rvList,
          scVip, tvLeft, tvMiddle, tvOne, tvProvice, tvRight, tvSubmit, tvTips, tvTwo, vp2);
    }
    // getResourceName gives package:type/entry. For example, a layout lacking tv_tips produces a
    // message ending in ":id/tv_tips" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
