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
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityCallvideoingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TXCloudVideoView vvBig;

  @NonNull
  public final RelativeLayout rlSmall;

  @NonNull
  public final TXCloudVideoView vvSmall;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RelativeLayout rlMy;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final ImageView ivEditCamera;

  @NonNull
  public final RelativeLayout rlVolum;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final RelativeLayout rlMic;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final ImageView ivFloat;

  private ActivityCallvideoingBinding(@NonNull RelativeLayout rootView, @NonNull TXCloudVideoView vvBig, @NonNull RelativeLayout rlSmall, @NonNull TXCloudVideoView vvSmall, @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvTitle, @NonNull TextView tvTime, @NonNull TextView tvTips, @NonNull RelativeLayout rlMy, @NonNull RelativeLayout rlCamera, @NonNull ImageView ivEditCamera, @NonNull RelativeLayout rlVolum, @NonNull ImageView ivVolume, @NonNull RelativeLayout rlMic, @NonNull ImageView ivMic, @NonNull RelativeLayout rlEnd, @NonNull ImageView ivFloat) {
    this.rootView = rootView;
    this.vvBig = vvBig;
    this.rlSmall = rlSmall;
    this.vvSmall = vvSmall;
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.rlMy = rlMy;
    this.rlCamera = rlCamera;
    this.ivEditCamera = ivEditCamera;
    this.rlVolum = rlVolum;
    this.ivVolume = ivVolume;
    this.rlMic = rlMic;
    this.ivMic = ivMic;
    this.rlEnd = rlEnd;
    this.ivFloat = ivFloat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallvideoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallvideoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_callvideoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallvideoingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vv_big;
      TXCloudVideoView vvBig = ViewBindings.findChildViewById(rootView, id);
      if (vvBig == null) {
        break missingId;
      }

      id = R.id.rl_small;
      RelativeLayout rlSmall = ViewBindings.findChildViewById(rootView, id);
      if (rlSmall == null) {
        break missingId;
      }

      id = R.id.vv_small;
      TXCloudVideoView vvSmall = ViewBindings.findChildViewById(rootView, id);
      if (vvSmall == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.rl_my;
      RelativeLayout rlMy = ViewBindings.findChildViewById(rootView, id);
      if (rlMy == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.iv_edit_camera;
      ImageView ivEditCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCamera == null) {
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

      id = R.id.rl_end;
      RelativeLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.iv_float;
      ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      return new ActivityCallvideoingBinding((RelativeLayout) rootView, vvBig, rlSmall, vvSmall, ivAvatar, tvTitle, tvTime, tvTips, rlMy, rlCamera, ivEditCamera, rlVolum, ivVolume, rlMic, ivMic, rlEnd, ivFloat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
