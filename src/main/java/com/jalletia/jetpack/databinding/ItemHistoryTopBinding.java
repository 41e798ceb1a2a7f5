package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemHistoryTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final FrameLayout mFLPicture;

  @NonNull
  public final RelativeLayout mRLOne;

  @NonNull
  public final ShapeableImageView mIvOneTypeOne;

  @NonNull
  public final ImageView mIvPlay;

  @NonNull
  public final RelativeLayout mRLTwo;

  @NonNull
  public final ShapeableImageView mIvTwoTypeOne;

  @NonNull
  public final ShapeableImageView mIvTwoTypeTwo;

  @NonNull
  public final RelativeLayout mRLThree;

  @NonNull
  public final ShapeableImageView mIvThreeTypeOne;

  @NonNull
  public final ShapeableImageView mIvThreeTypeTwo;

  @NonNull
  public final ShapeableImageView mIvThreeTypeThree;

  @NonNull
  public final RelativeLayout mRLFour;

  @NonNull
  public final ShapeableImageView mIvFourTypeOne;

  @NonNull
  public final ShapeableImageView mIvFourTypeTwo;

  @NonNull
  public final ShapeableImageView mIvFourTypeThree;

  @NonNull
  public final ShapeableImageView mIvFourTypeFour;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvLocation;

  private ItemHistoryTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty, @NonNull RelativeLayout rlTop, @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvName, @NonNull ImageView ivGender, @NonNull TextView tvTime, @NonNull TextView tvDesc, @NonNull TextView tvDetail, @NonNull FrameLayout mFLPicture, @NonNull RelativeLayout mRLOne, @NonNull ShapeableImageView mIvOneTypeOne, @NonNull ImageView mIvPlay, @NonNull RelativeLayout mRLTwo, @NonNull ShapeableImageView mIvTwoTypeOne, @NonNull ShapeableImageView mIvTwoTypeTwo, @NonNull RelativeLayout mRLThree, @NonNull ShapeableImageView mIvThreeTypeOne, @NonNull ShapeableImageView mIvThreeTypeTwo, @NonNull ShapeableImageView mIvThreeTypeThree, @NonNull RelativeLayout mRLFour, @NonNull ShapeableImageView mIvFourTypeOne, @NonNull ShapeableImageView mIvFourTypeTwo, @NonNull ShapeableImageView mIvFourTypeThree, @NonNull ShapeableImageView mIvFourTypeFour, @NonNull ImageView ivLocation, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rlTop = rlTop;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.ivGender = ivGender;
    this.tvTime = tvTime;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.mFLPicture = mFLPicture;
    this.mRLOne = mRLOne;
    this.mIvOneTypeOne = mIvOneTypeOne;
    this.mIvPlay = mIvPlay;
    this.mRLTwo = mRLTwo;
    this.mIvTwoTypeOne = mIvTwoTypeOne;
    this.mIvTwoTypeTwo = mIvTwoTypeTwo;
    this.mRLThree = mRLThree;
    this.mIvThreeTypeOne = mIvThreeTypeOne;
    this.mIvThreeTypeTwo = mIvThreeTypeTwo;
    this.mIvThreeTypeThree = mIvThreeTypeThree;
    this.mRLFour = mRLFour;
    this.mIvFourTypeOne = mIvFourTypeOne;
    this.mIvFourTypeTwo = mIvFourTypeTwo;
    this.mIvFourTypeThree = mIvFourTypeThree;
    this.mIvFourTypeFour = mIvFourTypeFour;
    this.ivLocation = ivLocation;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.mFLPicture;
      FrameLayout mFLPicture = ViewBindings.findChildViewById(rootView, id);
      if (mFLPicture == null) {
        break missingId;
      }

      id = R.id.mRLOne;
      RelativeLayout mRLOne = ViewBindings.findChildViewById(rootView, id);
      if (mRLOne == null) {
        break missingId;
      }

      id = R.id.mIvOneTypeOne;
      ShapeableImageView mIvOneTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (mIvOneTypeOne == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      ImageView mIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (mIvPlay == null) {
        break missingId;
      }

      id = R.id.mRLTwo;
      RelativeLayout mRLTwo = ViewBindings.findChildViewById(rootView, id);
      if (mRLTwo == null) {
        break missingId;
      }

      id = R.id.mIvTwoTypeOne;
      ShapeableImageView mIvTwoTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (mIvTwoTypeOne == null) {
        break missingId;
      }

      id = R.id.mIvTwoTypeTwo;
      ShapeableImageView mIvTwoTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (mIvTwoTypeTwo == null) {
        break missingId;
      }

      id = R.id.mRLThree;
      RelativeLayout mRLThree = ViewBindings.findChildViewById(rootView, id);
      if (mRLThree == null) {
        break missingId;
      }

      id = R.id.mIvThreeTypeOne;
      ShapeableImageView mIvThreeTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (mIvThreeTypeOne == null) {
        break missingId;
      }

      id = R.id.mIvThreeTypeTwo;
      ShapeableImageView mIvThreeTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (mIvThreeTypeTwo == null) {
        break missingId;
      }

      id = R.id.mIvThreeTypeThree;
      ShapeableImageView mIvThreeTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (mIvThreeTypeThree == null) {
        break missingId;
      }

      id = R.id.mRLFour;
      RelativeLayout mRLFour = ViewBindings.findChildViewById(rootView, id);
      if (mRLFour == null) {
        break missingId;
      }

      id = R.id.mIvFourTypeOne;
      ShapeableImageView mIvFourTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (mIvFourTypeOne == null) {
        break missingId;
      }

      id = R.id.mIvFourTypeTwo;
      ShapeableImageView mIvFourTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (mIvFourTypeTwo == null) {
        break missingId;
      }

      id = R.id.mIvFourTypeThree;
      ShapeableImageView mIvFourTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (mIvFourTypeThree == null) {
        break missingId;
      }

      id = R.id.mIvFourTypeFour;
      ShapeableImageView mIvFourTypeFour = ViewBindings.findChildViewById(rootView, id);
      if (mIvFourTypeFour == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new ItemHistoryTopBinding((LinearLayout) rootView, llEmpty, rlTop, ivAvatar, tvName, ivGender, tvTime, tvDesc, tvDetail, mFLPicture, mRLOne, mIvOneTypeOne, mIvPlay, mRLTwo, mIvTwoTypeOne, mIvTwoTypeTwo, mRLThree, mIvThreeTypeOne, mIvThreeTypeTwo, mIvThreeTypeThree, mRLFour, mIvFourTypeOne, mIvFourTypeTwo, mIvFourTypeThree, mIvFourTypeFour, ivLocation, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
