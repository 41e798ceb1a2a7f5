/*
 * Holds the root of the superplayer_vod_view layout together with eight child views, among them a
 * TXSubtitleView, a TXCloudVideoView, a FloatPlayer and a FullScreenPlayer. The inflate overloads
 * inflate the layout, optionally attach it, then pass the root to bind. bind searches for each id
 * in a fixed order and builds an instance only when every view is present. Otherwise it throws
 * with the name of the first missing id.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.pages.video.VideoInfoView;
import com.tencent.liteav.demo.superplayer.ui.player.FloatPlayer;
import com.tencent.liteav.demo.superplayer.ui.player.FullScreenPlayer;
import com.tencent.liteav.demo.superplayer.ui.view.DanmuView;
import com.tencent.liteav.demo.superplayer.ui.view.DynamicWatermarkView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.rtmp.ui.TXSubtitleView;

public final class SuperplayerVodViewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TXSubtitleView subtitleView;

  @NonNull
  public final TXCloudVideoView superplayerCloudVideoView;

  @NonNull
  public final FloatPlayer superplayerControllerFloat;

  @NonNull
  public final FullScreenPlayer superplayerControllerLarge;

  @NonNull
  public final DanmuView superplayerDanmukuView;

  @NonNull
  public final DynamicWatermarkView superplayerDynamicWatermark;

  @NonNull
  public final LinearLayout superplayerDynamicWatermarkLayout;

  @NonNull
  public final VideoInfoView superplayerVideoInfo;

  /**
   * Called only from bind, after all eight lookups have returned non-null views.
   */
  private SuperplayerVodViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TXSubtitleView subtitleView, @NonNull TXCloudVideoView superplayerCloudVideoView,
      @NonNull FloatPlayer superplayerControllerFloat,
      @NonNull FullScreenPlayer superplayerControllerLarge,
      @NonNull DanmuView superplayerDanmukuView,
      @NonNull DynamicWatermarkView superplayerDynamicWatermark,
      @NonNull LinearLayout superplayerDynamicWatermarkLayout,
      @NonNull VideoInfoView superplayerVideoInfo) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.superplayerCloudVideoView = superplayerCloudVideoView;
    this.superplayerControllerFloat = superplayerControllerFloat;
    this.superplayerControllerLarge = superplayerControllerLarge;
    this.superplayerDanmukuView = superplayerDanmukuView;
    this.superplayerDynamicWatermark = superplayerDynamicWatermark;
    this.superplayerDynamicWatermarkLayout = superplayerDynamicWatermarkLayout;
    this.superplayerVideoInfo = superplayerVideoInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach. The inflater therefore returns
    // the layout's own root rather than parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.superplayer_vod_view, parent, false);
    // parent must be non-null whenever this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order below decides which id an error names. If subtitle_view and
    // superplayer_controller_float are both absent, the break happens at subtitle_view, the first
    // lookup, and the message names only that one.
    missingId: {
      id = R.id.subtitle_view;
      // findChildViewById checks each direct child and its subtree in turn, so the root view
      // itself can never match, and a non-ViewGroup root makes this first lookup fail.
      TXSubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.superplayer_cloud_video_view;
      TXCloudVideoView superplayerCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerCloudVideoView == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_float;
      FloatPlayer superplayerControllerFloat = ViewBindings.findChildViewById(rootView, id);
      if (superplayerControllerFloat == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_large;
      FullScreenPlayer superplayerControllerLarge = ViewBindings.findChildViewById(rootView, id);
      if (superplayerControllerLarge == null) {
        break missingId;
      }

      id = R.id.superplayer_danmuku_view;
      DanmuView superplayerDanmukuView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerDanmukuView == null) {
        break missingId;
      }

      id = R.id.superplayer_dynamic_watermark;
      DynamicWatermarkView superplayerDynamicWatermark = ViewBindings.findChildViewById(rootView, id);
      if (superplayerDynamicWatermark == null) {
        break missingId;
      }

      id = R.id.superplayer_dynamic_watermark_layout;
      LinearLayout superplayerDynamicWatermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (superplayerDynamicWatermarkLayout == null) {
        break missingId;
      }

      id = R.id.superplayer_video_info;
      VideoInfoView superplayerVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVideoInfo == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new SuperplayerVodViewBinding((RelativeLayout) rootView, subtitleView,
          superplayerCloudVideoView, superplayerControllerFloat, superplayerControllerLarge,
          superplayerDanmukuView, superplayerDynamicWatermark, superplayerDynamicWatermarkLayout,
          superplayerVideoInfo);
    }
    // The resource name, in package:id/name form, identifies the missing view more readably than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
