/*
 * Binds the superplayer_vod_portrait_play_fullscreen layout's root and ten child views to typed
 * final fields. Both inflate overloads inflate the layout and then pass the root to bind. bind
 * finds each child by id in a fixed order. It either builds an instance holding the root and all
 * ten views, or throws naming the first id it could not find. The constructor is private, so every
 * instance has come through bind with every field set.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.tencent.liteav.demo.superplayer.ui.view.PointSeekBar;
import com.tencent.liteav.demo.superplayer.ui.view.VideoProgressLayout;
import com.tencent.liteav.demo.superplayer.ui.view.VipWatchView;
import com.tencent.liteav.demo.superplayer.ui.view.VolumeBrightnessProgressLayout;

public final class SuperplayerVodPortraitPlayFullscreenBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvPause;

  @NonNull
  public final ImageView mIvVideoPause;

  @NonNull
  public final PointSeekBar mPointSeekBar;

  @NonNull
  public final TextView mTvSpeed;

  @NonNull
  public final VolumeBrightnessProgressLayout mVolumeProgress;

  @NonNull
  public final ImageView superplayerCoverView;

  @NonNull
  public final ProgressBar superplayerPbLive;

  @NonNull
  public final VideoProgressLayout superplayerVideoProgressLayout;

  @NonNull
  public final VipWatchView superplayerVipWatchView;

  /**
   * Only bind calls this, and only after checking that each view is non-null; that check is what
   * backs the NonNull annotations on the public fields.
   */
  private SuperplayerVodPortraitPlayFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvClose, @NonNull ImageView mIvPause, @NonNull ImageView mIvVideoPause,
      @NonNull PointSeekBar mPointSeekBar, @NonNull TextView mTvSpeed,
      @NonNull VolumeBrightnessProgressLayout mVolumeProgress,
      @NonNull ImageView superplayerCoverView, @NonNull ProgressBar superplayerPbLive,
      @NonNull VideoProgressLayout superplayerVideoProgressLayout,
      @NonNull VipWatchView superplayerVipWatchView) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvPause = mIvPause;
    this.mIvVideoPause = mIvVideoPause;
    this.mPointSeekBar = mPointSeekBar;
    this.mTvSpeed = mTvSpeed;
    this.mVolumeProgress = mVolumeProgress;
    this.superplayerCoverView = superplayerCoverView;
    this.superplayerPbLive = superplayerPbLive;
    this.superplayerVideoProgressLayout = superplayerVideoProgressLayout;
    this.superplayerVipWatchView = superplayerVipWatchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVodPortraitPlayFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type to build layout params from, so layout_
    // attributes on the root element are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodPortraitPlayFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater turn the root's layout_ attributes into params of the
    // parent's type. The false flag makes the inflater return the layout root itself rather than
    // parent, so bind always gets that root.
    View root = inflater.inflate(R.layout.superplayer_vod_portrait_play_fullscreen, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so when a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodPortraitPlayFullscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before searching, so at any break id holds the view just looked for. For
    // example, if mIvClose is found but mIvPause is not, the exception names mIvPause and the
    // later eight views are never searched.
    missingId: {
      id = R.id.mIvClose;
      // findChildViewById searches the root's children and their subtrees, not the root itself. It
      // returns null when the root is not a ViewGroup, and in that case this first id is the one
      // reported.
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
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

      id = R.id.mPointSeekBar;
      PointSeekBar mPointSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mPointSeekBar == null) {
        break missingId;
      }

      id = R.id.mTvSpeed;
      TextView mTvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (mTvSpeed == null) {
        break missingId;
      }

      id = R.id.mVolumeProgress;
      VolumeBrightnessProgressLayout mVolumeProgress = ViewBindings.findChildViewById(rootView, id);
      if (mVolumeProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_cover_view;
      ImageView superplayerCoverView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerCoverView == null) {
        break missingId;
      }

      id = R.id.superplayer_pb_live;
      ProgressBar superplayerPbLive = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPbLive == null) {
        break missingId;
      }

      id = R.id.superplayer_video_progress_layout;
      VideoProgressLayout superplayerVideoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVideoProgressLayout == null) {
        break missingId;
      }

      id = R.id.superplayer_vip_watch_view;
      VipWatchView superplayerVipWatchView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVipWatchView == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new SuperplayerVodPortraitPlayFullscreenBinding((RelativeLayout) rootView, mIvClose,
          mIvPause, mIvVideoPause, mPointSeekBar, mTvSpeed, mVolumeProgress, superplayerCoverView,
          superplayerPbLive, superplayerVideoProgressLayout, superplayerVipWatchView);
    }
    // Resolves the integer id to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
