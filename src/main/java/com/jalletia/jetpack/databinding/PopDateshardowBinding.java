/*
 * Gives typed access to the pop_dateshardow layout: a RelativeLayout root and fifteen child views,
 * among them ShapeableImageViews, plain ImageViews, LinearLayouts, a RecyclerView and TextViews.
 * The inflate methods build the view tree and end in bind. bind resolves each child by ID in a
 * fixed alphabetical order. It returns a fully populated binding, or throws a NullPointerException
 * naming the first ID that is absent, so callers never see a binding with missing views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class PopDateshardowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Four fields use ShapeableImageView (ivBg, ivCamera, ivLeft, ivRight), while ivLeftJt and
   * ivRightJt are plain ImageView, so code that needs shape appearance features can only use the
   * first four.
   */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ShapeableImageView ivCamera;

  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final ImageView ivLeftJt;

  @NonNull
  public final ShapeableImageView ivRight;

  @NonNull
  public final ImageView ivRightJt;

  @NonNull
  public final LinearLayout llOff;

  @NonNull
  public final LinearLayout llThreesix;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPicDetail;

  @NonNull
  public final TextView tvPicTips;

  /**
   * Takes the root plus fifteen views in the same order bind finds them; only bind calls it.
   */
  private PopDateshardowBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivBg, @NonNull ShapeableImageView ivCamera,
      @NonNull ShapeableImageView ivLeft, @NonNull ImageView ivLeftJt,
      @NonNull ShapeableImageView ivRight, @NonNull ImageView ivRightJt,
      @NonNull LinearLayout llOff, @NonNull LinearLayout llThreesix, @NonNull LinearLayout llTip,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlList, @NonNull RecyclerView rvPic,
      @NonNull TextView tvDetail, @NonNull TextView tvPicDetail, @NonNull TextView tvPicTips) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCamera = ivCamera;
    this.ivLeft = ivLeft;
    this.ivLeftJt = ivLeftJt;
    this.ivRight = ivRight;
    this.ivRightJt = ivRightJt;
    this.llOff = llOff;
    this.llThreesix = llThreesix;
    this.llTip = llTip;
    this.rlBottom = rlBottom;
    this.rlList = rlList;
    this.rvPic = rvPic;
    this.tvDetail = tvDetail;
    this.tvPicDetail = tvPicDetail;
    this.tvPicTips = tvPicTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDateshardowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() somewhere
    // to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDateshardowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when present, only supplies the layout params for the root.
    View root = inflater.inflate(R.layout.pop_dateshardow, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDateshardowBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so the exception names the first missing view in this
    // order, for example "com.jalletia.jetpack:id/ll_tip".
    missingId: {
      // The fifteen lookups run in alphabetical ID order, from iv_bg to tv_pic_tips, and that
      // order decides which ID the exception reports when several are missing.
      id = R.id.iv_bg;
      // findChildViewById infers its return type from this variable, so a view with this ID but an
      // unrelated class fails with ClassCastException rather than the missing-ID message.
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ShapeableImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_left_jt;
      ImageView ivLeftJt = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftJt == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ShapeableImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_jt;
      ImageView ivRightJt = ViewBindings.findChildViewById(rootView, id);
      if (ivRightJt == null) {
        break missingId;
      }

      id = R.id.ll_off;
      LinearLayout llOff = ViewBindings.findChildViewById(rootView, id);
      if (llOff == null) {
        break missingId;
      }

      id = R.id.ll_threesix;
      LinearLayout llThreesix = ViewBindings.findChildViewById(rootView, id);
      if (llThreesix == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_pic_detail;
      TextView tvPicDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPicDetail == null) {
        break missingId;
      }

      id = R.id.tv_pic_tips;
      TextView tvPicTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTips == null) {
        break missingId;
      }

      // Every reference is non-null at this point. The root cast still throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new PopDateshardowBinding((RelativeLayout) rootView, ivBg, ivCamera, ivLeft, ivLeftJt,
          ivRight, ivRightJt, llOff, llThreesix, llTip, rlBottom, rlList, rvPic, tvDetail,
          tvPicDetail, tvPicTips);
    }
    // Reached only through a break, so id always holds an ID that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
