/*
 * Binds the pop_historydetailview layout: a RelativeLayout root with twelve required children,
 * including a BannerViewPager and an IndicatorView. Both inflate overloads route through bind,
 * which fills the private constructor or throws for the first absent ID. Several IDs here, such as
 * banner, rl_info and tv_praise, are also looked up by PopHisDetailBinding. Each binding searches
 * only beneath the root it is given, so the shared IDs resolve within one layout at a time.
 * Callers read the final public fields after construction.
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
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class PopHistorydetailviewBinding implements ViewBinding {
  /**
   * Holds the root after bind casts it to RelativeLayout. getRoot returns exactly this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPraise;

  private PopHistorydetailviewBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager banner, @NonNull IndicatorView indicatorView,
      @NonNull ImageView ivBack, @NonNull ImageView ivLike, @NonNull ImageView ivLocation,
      @NonNull ImageView ivMore, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlLocation, @NonNull TextView tvDetail, @NonNull TextView tvLocation,
      @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicatorView = indicatorView;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.ivLocation = ivLocation;
    this.ivMore = ivMore;
    this.rlBack = rlBack;
    this.rlInfo = rlInfo;
    this.rlLocation = rlLocation;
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
  public static PopHistorydetailviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHistorydetailviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout params. Attaching follows via addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_historydetailview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHistorydetailviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the listed order, each setting id before the search. If banner,
    // indicator_view and iv_back are present but iv_like is missing, id holds R.id.iv_like. The
    // eight lookups after it are skipped and the message names iv_like.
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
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

      // Every lookup returned non-null by this point. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new PopHistorydetailviewBinding((RelativeLayout) rootView, banner, indicatorView,
          ivBack, ivLike, ivLocation, ivMore, rlBack, rlInfo, rlLocation, tvDetail, tvLocation,
          tvPraise);
    }
    // Resolves the ID left by the failed lookup to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
