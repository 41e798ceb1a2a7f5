/*
 * Holds typed references to the views of the video-ready layout, a RelativeLayout root with
 * fifteen named views, one of them a TXCloudVideoView. Both inflate overloads inflate the layout
 * and finish in bind. bind resolves fourteen child IDs in a fixed order, uses the root itself for
 * rlParnet, and hands everything to the private constructor. The holder only stores references and
 * never reassigns them, so each view's state lives in the view, not here.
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

public final class ActivityVideoreadyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivEditCamera;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlCameraCenter;

  @NonNull
  public final RelativeLayout rlMic;

  @NonNull
  public final RelativeLayout rlMy;

  @NonNull
  public final RelativeLayout rlParnet;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TXCloudVideoView videoView;

  private ActivityVideoreadyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCamera, @NonNull ImageView ivEditCamera, @NonNull ImageView ivMic,
      @NonNull ImageView ivMy, @NonNull ImageView ivTips, @NonNull RelativeLayout rlCamera,
      @NonNull RelativeLayout rlCameraCenter, @NonNull RelativeLayout rlMic,
      @NonNull RelativeLayout rlMy, @NonNull RelativeLayout rlParnet, @NonNull RelativeLayout rlTips,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivEditCamera = ivEditCamera;
    this.ivMic = ivMic;
    this.ivMy = ivMy;
    this.ivTips = ivTips;
    this.rlCamera = rlCamera;
    this.rlCameraCenter = rlCameraCenter;
    this.rlMic = rlMic;
    this.rlMy = rlMy;
    this.rlParnet = rlParnet;
    this.rlTips = rlTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoreadyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its XML and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching, when asked for, happens separately through addView.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_videoready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoreadyBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves id naming the first view that
    // was not found. If iv_back is absent, for instance, the error names iv_back and none of the
    // other views are looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_edit_camera;
      ImageView ivEditCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCamera == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_camera_center;
      RelativeLayout rlCameraCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraCenter == null) {
        break missingId;
      }

      id = R.id.rl_mic;
      RelativeLayout rlMic = ViewBindings.findChildViewById(rootView, id);
      if (rlMic == null) {
        break missingId;
      }

      id = R.id.rl_my;
      RelativeLayout rlMy = ViewBindings.findChildViewById(rootView, id);
      if (rlMy == null) {
        break missingId;
      }

      // No lookup or null check happens here, so this step can never be the one reported missing.
      // The root is reused, which again needs the root to be a RelativeLayout.
      RelativeLayout rlParnet = (RelativeLayout) rootView;

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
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

      id = R.id.video_view;
      // findChildViewById is generic over the result type. The view under video_view must
      // therefore really be a TXCloudVideoView, or this assignment fails with a ClassCastException
      // rather than a missing-view error.
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlParnet.
      return new ActivityVideoreadyBinding((RelativeLayout) rootView, ivBack, ivCamera,
          ivEditCamera, ivMic, ivMy, ivTips, rlCamera, rlCameraCenter, rlMic, rlMy, rlParnet, rlTips,
          tvTips, tvTitle, videoView);
    }
    // Only a break from the block reaches here. The message carries the full resource name of the
    // ID that was being looked up when the null came back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
