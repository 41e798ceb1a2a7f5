/*
 * Binds the views of the activity_invatefriend layout to typed fields, so callers can reach them
 * without their own id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root straight to bind. bind looks
 * up all thirty required children by id in a fixed order. It builds an instance only when every
 * one is found; otherwise it throws, naming the first missing id. An instance only holds and
 * returns these references.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;

/**
 * Holds one final reference per view, set once in the constructor. The constructor is private, so
 * an instance exists only after bind has found every view, and none of the public fields is ever
 * null.
 */
public final class ActivityInvatefriendBinding implements ViewBinding {
  /**
   * The layout's outermost view, typed as NestedScrollView because bind casts the view it was
   * given to that type. It is exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCode;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivShareTop;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Despite the ll prefix this is held as a RelativeLayout, the type bind looks it up as, so code
   * using it must treat it as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llMoney;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSy;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsBottom;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final View viewLine;

  private ActivityInvatefriendBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivCode, @NonNull ImageView ivEmpty,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivHelp, @NonNull ImageView ivQr,
      @NonNull ImageView ivShareTop, @NonNull ImageView ivTop, @NonNull LinearLayout llEmpty,
      @NonNull RelativeLayout llMoney, @NonNull LinearLayout llTips, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlHelp,
      @NonNull RelativeLayout rlLink, @NonNull RelativeLayout rlMiddle,
      @NonNull RelativeLayout rlSave, @NonNull RelativeLayout rlTitlebar,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartrefresh, @NonNull TextView tvDh,
      @NonNull TextView tvMoney, @NonNull TextView tvNickName, @NonNull TextView tvRule,
      @NonNull TextView tvSy, @NonNull TextView tvTips, @NonNull TextView tvTipsBottom,
      @NonNull TextView tvTopTitle, @NonNull TextView tvWithdraw, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivEmpty = ivEmpty;
    this.ivHead = ivHead;
    this.ivHelp = ivHelp;
    this.ivQr = ivQr;
    this.ivShareTop = ivShareTop;
    this.ivTop = ivTop;
    this.llEmpty = llEmpty;
    this.llMoney = llMoney;
    this.llTips = llTips;
    this.rlBg = rlBg;
    this.rlBottom = rlBottom;
    this.rlHelp = rlHelp;
    this.rlLink = rlLink;
    this.rlMiddle = rlMiddle;
    this.rlSave = rlSave;
    this.rlTitlebar = rlTitlebar;
    this.rvList = rvList;
    this.smartrefresh = smartrefresh;
    this.tvDh = tvDh;
    this.tvMoney = tvMoney;
    this.tvNickName = tvNickName;
    this.tvRule = tvRule;
    this.tvSy = tvSy;
    this.tvTips = tvTips;
    this.tvTipsBottom = tvTipsBottom;
    this.tvTopTitle = tvTopTitle;
    this.tvWithdraw = tvWithdraw;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the concrete root type
   * without a cast. It is the same object that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and is left for the caller to attach.
   */
  @NonNull
  public static ActivityInvatefriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent to LayoutInflater while forcing attachToRoot to false lets it build layout
   * params from that parent without adding the view. Attaching is then done by hand with addView,
   * so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityInvatefriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invatefriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a layout lacking any
    // required id fails here with bind's exception.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; that root itself must be a NestedScrollView, since it is
   * cast to one when the instance is built. Each lookup result goes into a typed local. A view
   * whose id matches but whose class differs therefore fails at that assignment with a
   * ClassCastException, before the null check.
   */
  @NonNull
  public static ActivityInvatefriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if iv_back is found but iv_code is not, id holds R.id.iv_code when the break runs.
    // The remaining lookups are skipped and the message names iv_code. Each id is assigned before
    // its lookup for this reason: the value left in id is the one that gets reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ShapeableImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_share_top;
      ImageView ivShareTop = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTop == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_money;
      RelativeLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_help;
      RelativeLayout rlHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rl_link;
      RelativeLayout rlLink = ViewBindings.findChildViewById(rootView, id);
      if (rlLink == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      RelativeLayout rlMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.rl_save;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      RelativeLayout rlTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitlebar == null) {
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

      id = R.id.tv_dh;
      TextView tvDh = ViewBindings.findChildViewById(rootView, id);
      if (tvDh == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sy;
      TextView tvSy = ViewBindings.findChildViewById(rootView, id);
      if (tvSy == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_bottom;
      TextView tvTipsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsBottom == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. This is the single normal exit of
      // the block and the only place an instance is created.
      return new ActivityInvatefriendBinding((NestedScrollView) rootView, ivBack, ivCode, ivEmpty,
          ivHead, ivHelp, ivQr, ivShareTop, ivTop, llEmpty, llMoney, llTips, rlBg, rlBottom, rlHelp,
          rlLink, rlMiddle, rlSave, rlTitlebar, rvList, smartrefresh, tvDh, tvMoney, tvNickName,
          tvRule, tvSy, tvTips, tvTipsBottom, tvTopTitle, tvWithdraw, viewLine);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
