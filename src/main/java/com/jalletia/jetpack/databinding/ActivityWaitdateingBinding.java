/*
 * Gives typed access to thirty-one child views of the activity_waitdateing layout plus its
 * RelativeLayout root. Both inflate overloads funnel into bind, which finds every child by id in a
 * fixed order and only then calls the private constructor. The first id that cannot be found stops
 * the search and turns into a NullPointerException naming that id, so no binding exists with a
 * missing view. Once built, every field is final and keeps pointing at the same view.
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

public final class ActivityWaitdateingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBird;

  @NonNull
  public final ImageView ivBottomtips;

  /**
   * One of three ShapeableImageView fields, with ivLeft and ivRight; bind demands exactly that
   * type for iv_camera, iv_left and iv_right, while the other iv ids only need an ImageView.
   */
  @NonNull
  public final ShapeableImageView ivCamera;

  @NonNull
  public final ImageView ivCao;

  @NonNull
  public final ImageView ivGoing;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivHuoba;

  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final ImageView ivLeftVolume;

  @NonNull
  public final ShapeableImageView ivRight;

  @NonNull
  public final ImageView ivShardown;

  @NonNull
  public final ImageView ivSun;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final ImageView ivZp;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMills;

  @NonNull
  public final LinearLayout llQues;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Named after its id, mIvBegin, which is camelCase, unlike the snake_case ids behind every other
   * field.
   */
  @NonNull
  public final ImageView mIvBegin;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlLevea;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvAlltime;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvShardown;

  @NonNull
  public final TextView tvTips;

  /**
   * Declared as plain View, so any view type under view_shardown satisfies bind.
   */
  @NonNull
  public final View viewShardown;

  /**
   * Private, so instances come only from bind after all thirty-one lookups have passed; the
   * parameter order matches the field order and the lookup order in bind.
   */
  private ActivityWaitdateingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBird,
      @NonNull ImageView ivBottomtips, @NonNull ShapeableImageView ivCamera,
      @NonNull ImageView ivCao, @NonNull ImageView ivGoing, @NonNull ImageView ivHome,
      @NonNull ImageView ivHuoba, @NonNull ShapeableImageView ivLeft,
      @NonNull ImageView ivLeftVolume, @NonNull ShapeableImageView ivRight,
      @NonNull ImageView ivShardown, @NonNull ImageView ivSun, @NonNull ImageView ivVolume,
      @NonNull ImageView ivZp, @NonNull LinearLayout llCamera, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llMills, @NonNull LinearLayout llQues, @NonNull LinearLayout llTip,
      @NonNull ImageView mIvBegin, @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlLevea, @NonNull RelativeLayout rlSubmit,
      @NonNull TextView tvAlltime, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvSeconds, @NonNull TextView tvShardown, @NonNull TextView tvTips,
      @NonNull View viewShardown) {
    this.rootView = rootView;
    this.ivBird = ivBird;
    this.ivBottomtips = ivBottomtips;
    this.ivCamera = ivCamera;
    this.ivCao = ivCao;
    this.ivGoing = ivGoing;
    this.ivHome = ivHome;
    this.ivHuoba = ivHuoba;
    this.ivLeft = ivLeft;
    this.ivLeftVolume = ivLeftVolume;
    this.ivRight = ivRight;
    this.ivShardown = ivShardown;
    this.ivSun = ivSun;
    this.ivVolume = ivVolume;
    this.ivZp = ivZp;
    this.llCamera = llCamera;
    this.llLeft = llLeft;
    this.llMills = llMills;
    this.llQues = llQues;
    this.llTip = llTip;
    this.mIvBegin = mIvBegin;
    this.rlCamera = rlCamera;
    this.rlLeft = rlLeft;
    this.rlLevea = rlLevea;
    this.rlSubmit = rlSubmit;
    this.tvAlltime = tvAlltime;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSeconds = tvSeconds;
    this.tvShardown = tvShardown;
    this.tvTips = tvTips;
    this.viewShardown = viewShardown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitdateingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitdateingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with false gives the root layout params suited to that parent
    // but does not attach it yet.
    View root = inflater.inflate(R.layout.activity_waitdateing, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; the call then
      // adds the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitdateingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so whenever a later check breaks out, id names
      // the view that was absent. With both iv_cao and iv_sun missing, iv_cao comes first and is
      // the one reported.
      id = R.id.iv_bird;
      // The result type is inferred from the assignment; a view found under iv_bird that is not an
      // ImageView throws ClassCastException instead of being treated as missing.
      ImageView ivBird = ViewBindings.findChildViewById(rootView, id);
      if (ivBird == null) {
        break missingId;
      }

      id = R.id.iv_bottomtips;
      ImageView ivBottomtips = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomtips == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      // Here the target is ShapeableImageView, so a plain ImageView under iv_camera fails with
      // ClassCastException even though it is present.
      ShapeableImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_cao;
      ImageView ivCao = ViewBindings.findChildViewById(rootView, id);
      if (ivCao == null) {
        break missingId;
      }

      id = R.id.iv_going;
      ImageView ivGoing = ViewBindings.findChildViewById(rootView, id);
      if (ivGoing == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_huoba;
      ImageView ivHuoba = ViewBindings.findChildViewById(rootView, id);
      if (ivHuoba == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_left_volume;
      ImageView ivLeftVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftVolume == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ShapeableImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_shardown;
      ImageView ivShardown = ViewBindings.findChildViewById(rootView, id);
      if (ivShardown == null) {
        break missingId;
      }

      id = R.id.iv_sun;
      ImageView ivSun = ViewBindings.findChildViewById(rootView, id);
      if (ivSun == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.iv_zp;
      ImageView ivZp = ViewBindings.findChildViewById(rootView, id);
      if (ivZp == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_mills;
      LinearLayout llMills = ViewBindings.findChildViewById(rootView, id);
      if (llMills == null) {
        break missingId;
      }

      id = R.id.ll_ques;
      LinearLayout llQues = ViewBindings.findChildViewById(rootView, id);
      if (llQues == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      // The only id written in camelCase; its R.id constant keeps that exact spelling.
      id = R.id.mIvBegin;
      ImageView mIvBegin = ViewBindings.findChildViewById(rootView, id);
      if (mIvBegin == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_levea;
      RelativeLayout rlLevea = ViewBindings.findChildViewById(rootView, id);
      if (rlLevea == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tv_alltime;
      TextView tvAlltime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlltime == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_shardown;
      TextView tvShardown = ViewBindings.findChildViewById(rootView, id);
      if (tvShardown == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_shardown;
      // Last lookup; because the target is View, only a missing id can stop the binding at this
      // step.
      View viewShardown = ViewBindings.findChildViewById(rootView, id);
      if (viewShardown == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast requires the layout root
      // itself to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new ActivityWaitdateingBinding((RelativeLayout) rootView, ivBird, ivBottomtips,
          ivCamera, ivCao, ivGoing, ivHome, ivHuoba, ivLeft, ivLeftVolume, ivRight, ivShardown,
          ivSun, ivVolume, ivZp, llCamera, llLeft, llMills, llQues, llTip, mIvBegin, rlCamera,
          rlLeft, rlLevea, rlSubmit, tvAlltime, tvLeft, tvRight, tvSeconds, tvShardown, tvTips,
          viewShardown);
    }
    // getResourceName returns the full package:type/entry form of the failed id, which becomes the
    // suffix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
