/*
 * Wraps one inflated activity_callaudioing layout so its RelativeLayout root and twelve views
 * found by id are reachable through final fields. These include two ShapeableImageViews, a
 * TXCloudVideoView, and containers such as llAvatar, rlEnd, rlMic and rlVolum. The inflate
 * overloads create the tree and hand it to bind. bind resolves the twelve ids in a fixed order and
 * either returns a complete binding or throws naming the first one missing. The binding keeps no
 * other state, so a new one is built for each inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityCallaudioingBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ShapeableImageView ivRight;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlMic;

  @NonNull
  public final RelativeLayout rlVolum;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TXCloudVideoView vvBig;

  /**
   * Private, so every instance comes from bind with all twelve views already resolved.
   */
  private ActivityCallaudioingBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivLeft, @NonNull ImageView ivMic,
      @NonNull ShapeableImageView ivRight, @NonNull ImageView ivVolume,
      @NonNull LinearLayout llAvatar, @NonNull RelativeLayout rlEnd, @NonNull RelativeLayout rlMic,
      @NonNull RelativeLayout rlVolum, @NonNull TextView tvTimes, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TXCloudVideoView vvBig) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivMic = ivMic;
    this.ivRight = ivRight;
    this.ivVolume = ivVolume;
    this.llAvatar = llAvatar;
    this.rlEnd = rlEnd;
    this.rlMic = rlMic;
    this.rlVolum = rlVolum;
    this.tvTimes = tvTimes;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vvBig = vvBig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallaudioingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent only provides layout params for the root. When it is
   * true, parent must be non-null because the root is then added with addView.
   */
  @NonNull
  public static ActivityCallaudioingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the inflater returns the layout root rather than the parent,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_callaudioing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is generic, so the declared local type must match the widget class in the layout.
   * A view with the right id but a different class fails with ClassCastException at its assignment
   * rather than the NullPointerException below. rootView itself must be a RelativeLayout for the
   * final cast.
   */
  @NonNull
  public static ActivityCallaudioingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_left;
      ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ShapeableImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.rl_mic;
      RelativeLayout rlMic = ViewBindings.findChildViewById(rootView, id);
      if (rlMic == null) {
        break missingId;
      }

      id = R.id.rl_volum;
      RelativeLayout rlVolum = ViewBindings.findChildViewById(rootView, id);
      if (rlVolum == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vv_big is the last id checked, so a layout missing both it and an earlier view reports the
      // earlier one.
      id = R.id.vv_big;
      TXCloudVideoView vvBig = ViewBindings.findChildViewById(rootView, id);
      if (vvBig == null) {
        break missingId;
      }

      // Reached only when all twelve lookups, from iv_left to vv_big, returned a view.
      return new ActivityCallaudioingBinding((RelativeLayout) rootView, ivLeft, ivMic, ivRight,
          ivVolume, llAvatar, rlEnd, rlMic, rlVolum, tvTimes, tvTips, tvTitle, vvBig);
    }
    // id holds whichever lookup stopped the block. For example, if iv_left and iv_mic are found
    // but iv_right is not, id is R.id.iv_right and the exception text ends with that entry's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
