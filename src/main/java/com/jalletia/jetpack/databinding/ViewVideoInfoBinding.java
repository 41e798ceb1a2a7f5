/*
 * Resolves a RelativeLayout-rooted layout into sixteen typed fields, so callers reach its children
 * without repeated lookups. The fields cover five ImageViews, two LinearLayouts, a ProgressBar, a
 * PointSeekBar, two TextViews, four DrawableTextViews and one VolumeBrightnessProgressLayout. Both
 * inflate overloads funnel into bind, which looks up every id in field order and either returns
 * the binding or throws a NullPointerException naming the first id it could not find. Nothing is
 * shared between instances; each call to bind builds a new binding over the given root.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.DrawableTextView;
import com.tencent.liteav.demo.superplayer.ui.view.PointSeekBar;
import com.tencent.liteav.demo.superplayer.ui.view.VolumeBrightnessProgressLayout;

public final class ViewVideoInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VolumeBrightnessProgressLayout mGestureVolumeBrightnessProgressLayout;

  @NonNull
  public final ImageView mImageCover;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvFullScreen;

  @NonNull
  public final ImageView mIvPause;

  @NonNull
  public final ImageView mIvVideoPause;

  @NonNull
  public final LinearLayout mLLOperate;

  @NonNull
  public final LinearLayout mLLSpeed;

  @NonNull
  public final ProgressBar mProgressLoading;

  @NonNull
  public final PointSeekBar mSeekBarProgress;

  @NonNull
  public final TextView mTvSpeed;

  @NonNull
  public final DrawableTextView mTvVideoComment;

  @NonNull
  public final TextView mTvVideoDesc;

  @NonNull
  public final DrawableTextView mTvVideoLike;

  @NonNull
  public final DrawableTextView mTvVideoList;

  @NonNull
  public final DrawableTextView mTvVideoShare;

  /**
   * Arguments follow the same order as the lookups in bind; many share a type, such as the five
   * ImageViews, so swapping two neighbours would still compile but bind the wrong view to a field.
   */
  private ViewVideoInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull VolumeBrightnessProgressLayout mGestureVolumeBrightnessProgressLayout,
      @NonNull ImageView mImageCover, @NonNull ImageView mIvClose, @NonNull ImageView mIvFullScreen,
      @NonNull ImageView mIvPause, @NonNull ImageView mIvVideoPause,
      @NonNull LinearLayout mLLOperate, @NonNull LinearLayout mLLSpeed,
      @NonNull ProgressBar mProgressLoading, @NonNull PointSeekBar mSeekBarProgress,
      @NonNull TextView mTvSpeed, @NonNull DrawableTextView mTvVideoComment,
      @NonNull TextView mTvVideoDesc, @NonNull DrawableTextView mTvVideoLike,
      @NonNull DrawableTextView mTvVideoList, @NonNull DrawableTextView mTvVideoShare) {
    this.rootView = rootView;
    this.mGestureVolumeBrightnessProgressLayout = mGestureVolumeBrightnessProgressLayout;
    this.mImageCover = mImageCover;
    this.mIvClose = mIvClose;
    this.mIvFullScreen = mIvFullScreen;
    this.mIvPause = mIvPause;
    this.mIvVideoPause = mIvVideoPause;
    this.mLLOperate = mLLOperate;
    this.mLLSpeed = mLLSpeed;
    this.mProgressLoading = mProgressLoading;
    this.mSeekBarProgress = mSeekBarProgress;
    this.mTvSpeed = mTvSpeed;
    this.mTvVideoComment = mTvVideoComment;
    this.mTvVideoDesc = mTvVideoDesc;
    this.mTvVideoLike = mTvVideoLike;
    this.mTvVideoList = mTvVideoList;
    this.mTvVideoShare = mTvVideoShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container; they come from whatever it
    // is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // When several views are absent, only the first in lookup order is reported: with mTvSpeed and
    // mTvVideoShare both missing, the ten earlier lookups succeed, id still holds R.id.mTvSpeed at
    // the break, and the message names mTvSpeed.
    missingId: {
      id = R.id.mGestureVolumeBrightnessProgressLayout;
      // findChildViewById is generic and its result is cast on assignment, so a view with the
      // right id but the wrong class throws ClassCastException here rather than the
      // NullPointerException below.
      VolumeBrightnessProgressLayout mGestureVolumeBrightnessProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGestureVolumeBrightnessProgressLayout == null) {
        break missingId;
      }

      id = R.id.mImageCover;
      ImageView mImageCover = ViewBindings.findChildViewById(rootView, id);
      if (mImageCover == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvFullScreen;
      ImageView mIvFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (mIvFullScreen == null) {
        break missingId;
      }

      id = R.id.mIvPause;
      ImageView mIvPause = ViewBindings.findChildViewById(rootView, id);
      if (mIvPause == null) {
        break missingId;
      }

      id = R.id.mIvVideoPause;
      ImageView mIvVideoPause = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoPause == null) {
        break missingId;
      }

      id = R.id.mLLOperate;
      LinearLayout mLLOperate = ViewBindings.findChildViewById(rootView, id);
      if (mLLOperate == null) {
        break missingId;
      }

      id = R.id.mLLSpeed;
      LinearLayout mLLSpeed = ViewBindings.findChildViewById(rootView, id);
      if (mLLSpeed == null) {
        break missingId;
      }

      id = R.id.mProgressLoading;
      ProgressBar mProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (mProgressLoading == null) {
        break missingId;
      }

      id = R.id.mSeekBarProgress;
      PointSeekBar mSeekBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBarProgress == null) {
        break missingId;
      }

      id = R.id.mTvSpeed;
      TextView mTvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (mTvSpeed == null) {
        break missingId;
      }

      id = R.id.mTvVideoComment;
      // The view under this id must be a DrawableTextView, not just any TextView, or the
      // assignment fails with ClassCastException; the same holds for the like, list and share
      // views.
      DrawableTextView mTvVideoComment = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoComment == null) {
        break missingId;
      }

      id = R.id.mTvVideoDesc;
      TextView mTvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoDesc == null) {
        break missingId;
      }

      id = R.id.mTvVideoLike;
      DrawableTextView mTvVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoLike == null) {
        break missingId;
      }

      id = R.id.mTvVideoList;
      DrawableTextView mTvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoList == null) {
        break missingId;
      }

      id = R.id.mTvVideoShare;
      DrawableTextView mTvVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoShare == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; the cast assumes the inflated
      // root element is a RelativeLayout.
      return new ViewVideoInfoBinding((RelativeLayout) rootView,
          mGestureVolumeBrightnessProgressLayout, mImageCover, mIvClose, mIvFullScreen, mIvPause,
          mIvVideoPause, mLLOperate, mLLSpeed, mProgressLoading, mSeekBarProgress, mTvSpeed,
          mTvVideoComment, mTvVideoDesc, mTvVideoLike, mTvVideoList, mTvVideoShare);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
