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

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class ActivityCallaudioreadyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final ShapeableImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final RelativeLayout rlIng;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlEndIng;

  @NonNull
  public final RelativeLayout rlVolum;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final RelativeLayout rlMic;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final ImageView ivFloat;

  private ActivityCallaudioreadyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg, @NonNull ShapeableImageView ivLeft, @NonNull ShapeableImageView ivRight, @NonNull TextView tvTitle, @NonNull TextView tvMoney, @NonNull TextView tvTimes, @NonNull RelativeLayout rlIng, @NonNull RelativeLayout rlEnd, @NonNull RelativeLayout rlEndIng, @NonNull RelativeLayout rlVolum, @NonNull ImageView ivVolume, @NonNull RelativeLayout rlMic, @NonNull ImageView ivMic, @NonNull TextView tvMic, @NonNull ImageView ivFloat) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.tvMoney = tvMoney;
    this.tvTimes = tvTimes;
    this.rlIng = rlIng;
    this.rlEnd = rlEnd;
    this.rlEndIng = rlEndIng;
    this.rlVolum = rlVolum;
    this.ivVolume = ivVolume;
    this.rlMic = rlMic;
    this.ivMic = ivMic;
    this.tvMic = tvMic;
    this.ivFloat = ivFloat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallaudioreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallaudioreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_callaudioready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallaudioreadyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ShapeableImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.rl_ing;
      RelativeLayout rlIng = ViewBindings.findChildViewById(rootView, id);
      if (rlIng == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.rl_end_ing;
      RelativeLayout rlEndIng = ViewBindings.findChildViewById(rootView, id);
      if (rlEndIng == null) {
        break missingId;
      }

      id = R.id.rl_volum;
      RelativeLayout rlVolum = ViewBindings.findChildViewById(rootView, id);
      if (rlVolum == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.rl_mic;
      RelativeLayout rlMic = ViewBindings.findChildViewById(rootView, id);
      if (rlMic == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.iv_float;
      ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      return new ActivityCallaudioreadyBinding((RelativeLayout) rootView, ivBg, ivLeft, ivRight, tvTitle, tvMoney, tvTimes, rlIng, rlEnd, rlEndIng, rlVolum, ivVolume, rlMic, ivMic, tvMic, ivFloat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
