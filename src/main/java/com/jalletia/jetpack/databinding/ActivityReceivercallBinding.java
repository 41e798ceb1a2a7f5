/*
 * Maps the activity_receivercall layout onto nine required view fields under a RelativeLayout
 * root: an ImageView, five RelativeLayout containers, two TextViews and a TXCloudVideoView under
 * id vv_big. Callers get an instance from inflate or bind, read the public final fields, and use
 * getRoot for the view to display. bind rejects any layout missing one of the ids.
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
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityReceivercallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * rlAgree, rlAgreeTwo and rlAgreeThree are separate containers, each resolved by its own id. The
   * constructor takes them in the order rlAgree, rlAgreeThree, rlAgreeTwo, and bind must pass them
   * in that same order.
   */
  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlAgreeThree;

  @NonNull
  public final RelativeLayout rlAgreeTwo;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlMy;

  @NonNull
  public final TextView tvCoinTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Video view found under id vv_big. It is checked last, so a layout missing it fails only after
   * the eight other lookups succeed.
   */
  @NonNull
  public final TXCloudVideoView vvBig;

  private ActivityReceivercallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull RelativeLayout rlAgree, @NonNull RelativeLayout rlAgreeThree,
      @NonNull RelativeLayout rlAgreeTwo, @NonNull RelativeLayout rlEnd,
      @NonNull RelativeLayout rlMy, @NonNull TextView tvCoinTips, @NonNull TextView tvTitle,
      @NonNull TXCloudVideoView vvBig) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rlAgree = rlAgree;
    this.rlAgreeThree = rlAgreeThree;
    this.rlAgreeTwo = rlAgreeTwo;
    this.rlEnd = rlEnd;
    this.rlMy = rlMy;
    this.tvCoinTips = tvCoinTips;
    this.tvTitle = tvTitle;
    this.vvBig = vvBig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivercallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivercallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receivercall, parent, false);
    if (attachToParent) {
      // Added after inflation, so getRoot returns the very view now inside parent, and bind runs
      // on that attached root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivercallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_agree;
      RelativeLayout rlAgree = ViewBindings.findChildViewById(rootView, id);
      if (rlAgree == null) {
        break missingId;
      }

      id = R.id.rl_agree_three;
      RelativeLayout rlAgreeThree = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreeThree == null) {
        break missingId;
      }

      id = R.id.rl_agree_two;
      RelativeLayout rlAgreeTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreeTwo == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.rl_my;
      RelativeLayout rlMy = ViewBindings.findChildViewById(rootView, id);
      if (rlMy == null) {
        break missingId;
      }

      id = R.id.tv_coin_tips;
      TextView tvCoinTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vv_big;
      // The declared type sets the generic result of findChildViewById, so a vv_big element of
      // another class throws ClassCastException here rather than giving null.
      TXCloudVideoView vvBig = ViewBindings.findChildViewById(rootView, id);
      if (vvBig == null) {
        break missingId;
      }

      return new ActivityReceivercallBinding((RelativeLayout) rootView, ivBg, rlAgree,
          rlAgreeThree, rlAgreeTwo, rlEnd, rlMy, tvCoinTips, tvTitle, vvBig);
    }
    // Reached only through a break, so id holds a real lookup id that getResourceName can turn
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
