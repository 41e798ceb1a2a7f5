/*
 * Binds the pop_his_detail layout, which has a RelativeLayout root. It holds fourteen required
 * children, among them a BannerViewPager with its IndicatorView, a SuperPlayerView from the app's
 * video package, images, containers and text views. Both inflate overloads produce the tree and
 * call bind. bind resolves every ID in a fixed order and passes the views to the private
 * constructor. The first missing one instead ends in a NullPointerException naming it. The fields
 * are final and never reassigned, so a binding stays tied to the view tree it was built from.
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

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.pages.video.SuperPlayerView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class PopHisDetailBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is a RelativeLayout. bind casts to that
   * type and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llGuigui;

  @NonNull
  public final SuperPlayerView playerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPraise;

  private PopHisDetailBinding(@NonNull RelativeLayout rootView, @NonNull BannerViewPager banner,
      @NonNull IndicatorView indicatorView, @NonNull ImageView ivLocation,
      @NonNull ImageView ivMore, @NonNull ImageView ivPlay, @NonNull LinearLayout llGuigui,
      @NonNull SuperPlayerView playerView, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlVideo, @NonNull TextView tvDetail, @NonNull TextView tvLocation,
      @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicatorView = indicatorView;
    this.ivLocation = ivLocation;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.llGuigui = llGuigui;
    this.playerView = playerView;
    this.rlBack = rlBack;
    this.rlInfo = rlInfo;
    this.rlLocation = rlLocation;
    this.rlVideo = rlVideo;
    this.tvDetail = tvDetail;
    this.tvLocation = tvLocation;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params, while the attach flag given to
    // the inflater stays false.
    View root = inflater.inflate(R.layout.pop_his_detail, parent, false);
    // Attaching is done here instead. A true flag with a null parent would fail on addView, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHisDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the fourteen lookups records its ID first, then breaks out on null. For example, if
    // banner, indicator_view and iv_location are found but iv_more is absent, id holds
    // R.id.iv_more. The ten later lookups are skipped and the exception names iv_more.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_guigui;
      LinearLayout llGuigui = ViewBindings.findChildViewById(rootView, id);
      if (llGuigui == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The found view is assigned as SuperPlayerView. If the layout puts another view type under
      // player_view, the assignment throws ClassCastException rather than taking the missing-view
      // path.
      SuperPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root must be a RelativeLayout for the cast
      // to succeed.
      return new PopHisDetailBinding((RelativeLayout) rootView, banner, indicatorView, ivLocation,
          ivMore, ivPlay, llGuigui, playerView, rlBack, rlInfo, rlLocation, rlVideo, tvDetail,
          tvLocation, tvPraise);
    }
    // getResourceName turns the numeric ID from the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
