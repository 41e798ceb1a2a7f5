/*
 * Binds the superplayer_vod_portrait_view layout's root and six child views, among them a
 * TXCloudVideoView and a FullScreenPlayer, to final fields. Inflation always ends in bind, which
 * looks each view up by id in field order. bind either returns a fully populated instance or
 * throws naming the first absent id, so a partly bound object is never returned.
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
import com.tencent.liteav.demo.superplayer.ui.player.FullScreenPlayer;
import com.tencent.liteav.demo.superplayer.ui.view.DanmuView;
import com.tencent.liteav.demo.superplayer.ui.view.DynamicWatermarkView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class SuperplayerVodPortraitViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds whatever view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TXCloudVideoView superplayerCloudVideoView;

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
   * This is private so that bind, which rejects any null view first, is the only way to get an
   * instance.
   */
  private SuperplayerVodPortraitViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView superplayerCloudVideoView,
      @NonNull FullScreenPlayer superplayerControllerLarge,
      @NonNull DanmuView superplayerDanmukuView,
      @NonNull DynamicWatermarkView superplayerDynamicWatermark,
      @NonNull LinearLayout superplayerDynamicWatermarkLayout,
      @NonNull VideoInfoView superplayerVideoInfo) {
    this.rootView = rootView;
    this.superplayerCloudVideoView = superplayerCloudVideoView;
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
  public static SuperplayerVodPortraitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes produce no layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodPortraitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to type the root's layout params; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.superplayer_vod_portrait_view, parent, false);
    // A true flag requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a layout missing a view is already in parent when bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodPortraitViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order. Suppose the cloud video view and controller are found but
    // superplayer_danmuku_view is not: id still holds that id at the break, and the last three
    // views are skipped.
    missingId: {
      id = R.id.superplayer_cloud_video_view;
      // Searches the root's children and their subtrees, never the root itself, and takes the
      // first match in child order.
      TXCloudVideoView superplayerCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerCloudVideoView == null) {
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

      // The cast assumes the layout's top element is a RelativeLayout and throws
      // ClassCastException otherwise.
      return new SuperplayerVodPortraitViewBinding((RelativeLayout) rootView,
          superplayerCloudVideoView, superplayerControllerLarge, superplayerDanmukuView,
          superplayerDynamicWatermark, superplayerDynamicWatermarkLayout, superplayerVideoInfo);
    }
    // Turns the integer id into its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
