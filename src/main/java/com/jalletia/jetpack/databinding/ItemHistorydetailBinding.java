/*
 * Binds the views of the item_historydetail layout to typed fields so callers can reach them
 * without their own lookups. Both inflate overloads build the layout with a LayoutInflater and
 * then hand the new root to bind. bind looks up twenty-two child views by id in a fixed order and
 * passes them, with the root, to the private constructor. A binding is only created once every
 * listed view is present; the first absent one ends binding with a NullPointerException naming its
 * resource. All fields are final and set once, so a binding stays tied to the one view tree it was
 * built from.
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
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class ItemHistorydetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the given view
   * to RelativeLayout, so the layout's outer element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Image carousel found under id banner; its type comes from the com.zhpan bannerview library
   * rather than the platform widgets.
   */
  @NonNull
  public final BannerViewPager banner;

  /**
   * Indicator view from the same library's indicator package, found under id indicator_view.
   * Nothing here links it to banner, so any pairing between them is left to callers.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUserinfo;

  @NonNull
  public final TextView tvCommentnum;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGiftnum;

  @NonNull
  public final TextView tvLikenum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a plain View, so callers that need a narrower type must cast it themselves.
   */
  @NonNull
  public final View viewPic;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ItemHistorydetailBinding(@NonNull RelativeLayout rootView, @NonNull BannerViewPager banner,
      @NonNull IndicatorView indicatorView, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivComment, @NonNull ImageView ivGift, @NonNull ImageView ivLike,
      @NonNull ImageView ivLocation, @NonNull ImageView ivPrivate, @NonNull ImageView ivShare,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llRight, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlUserinfo, @NonNull TextView tvCommentnum,
      @NonNull TextView tvDetail, @NonNull TextView tvGiftnum, @NonNull TextView tvLikenum,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvShareNum,
      @NonNull TextView tvTime, @NonNull View viewPic) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicatorView = indicatorView;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivGift = ivGift;
    this.ivLike = ivLike;
    this.ivLocation = ivLocation;
    this.ivPrivate = ivPrivate;
    this.ivShare = ivShare;
    this.llInfo = llInfo;
    this.llRight = llRight;
    this.rlTop = rlTop;
    this.rlUserinfo = rlUserinfo;
    this.tvCommentnum = tvCommentnum;
    this.tvDetail = tvDetail;
    this.tvGiftnum = tvGiftnum;
    this.tvLikenum = tvLikenum;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvShareNum = tvShareNum;
    this.tvTime = tvTime;
    this.viewPic = viewPic;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to build layout
   * params from, and the root is left detached.
   */
  @NonNull
  public static ItemHistorydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent only supplies layout params. Attaching
    // is done separately below, which keeps the returned view the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_historydetail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent view. Lookups run in the order below, so if both iv_like and
   * tv_name were missing, the message names iv_like.
   */
  @NonNull
  public static ItemHistorydetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in 'id'.
    int id;
    missingId: {
      id = R.id.banner;
      // ViewBindings.findChildViewById searches the root's descendants but skips the root itself,
      // and returns null when nothing matches.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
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

      id = R.id.iv_private;
      ImageView ivPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivate == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_userinfo;
      RelativeLayout rlUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_commentnum;
      TextView tvCommentnum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentnum == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_giftnum;
      TextView tvGiftnum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftnum == null) {
        break missingId;
      }

      id = R.id.tv_likenum;
      TextView tvLikenum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikenum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_pic;
      View viewPic = ViewBindings.findChildViewById(rootView, id);
      if (viewPic == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast throws ClassCastException if
      // the root passed in is not a RelativeLayout.
      return new ItemHistorydetailBinding((RelativeLayout) rootView, banner, indicatorView,
          ivAvatar, ivComment, ivGift, ivLike, ivLocation, ivPrivate, ivShare, llInfo, llRight,
          rlTop, rlUserinfo, tvCommentnum, tvDetail, tvGiftnum, tvLikenum, tvLocation, tvName,
          tvShareNum, tvTime, viewPic);
    }
    // Turns the integer id left by the break into its full resource name for the message.
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
