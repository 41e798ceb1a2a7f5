package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class ActivityAddFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final TextView mTvScan;

  @NonNull
  public final LinearLayout mLLSave;

  @NonNull
  public final ConstraintLayout mConstraintInfo;

  @NonNull
  public final LinearLayout mLLWechat;

  @NonNull
  public final ShapeableImageView mIvHead;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvJob;

  @NonNull
  public final ImageView mIvQRCode;

  private ActivityAddFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvBack, @NonNull TextView mTvScan, @NonNull LinearLayout mLLSave, @NonNull ConstraintLayout mConstraintInfo, @NonNull LinearLayout mLLWechat, @NonNull ShapeableImageView mIvHead, @NonNull TextView mTvName, @NonNull TextView mTvJob, @NonNull ImageView mIvQRCode) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mTvScan = mTvScan;
    this.mLLSave = mLLSave;
    this.mConstraintInfo = mConstraintInfo;
    this.mLLWechat = mLLWechat;
    this.mIvHead = mIvHead;
    this.mTvName = mTvName;
    this.mTvJob = mTvJob;
    this.mIvQRCode = mIvQRCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mTvScan;
      TextView mTvScan = ViewBindings.findChildViewById(rootView, id);
      if (mTvScan == null) {
        break missingId;
      }

      id = R.id.mLLSave;
      LinearLayout mLLSave = ViewBindings.findChildViewById(rootView, id);
      if (mLLSave == null) {
        break missingId;
      }

      id = R.id.mConstraintInfo;
      ConstraintLayout mConstraintInfo = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintInfo == null) {
        break missingId;
      }

      id = R.id.mLLWechat;
      LinearLayout mLLWechat = ViewBindings.findChildViewById(rootView, id);
      if (mLLWechat == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      ShapeableImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvJob;
      TextView mTvJob = ViewBindings.findChildViewById(rootView, id);
      if (mTvJob == null) {
        break missingId;
      }

      id = R.id.mIvQRCode;
      ImageView mIvQRCode = ViewBindings.findChildViewById(rootView, id);
      if (mIvQRCode == null) {
        break missingId;
      }

      return new ActivityAddFriendBinding((ConstraintLayout) rootView, mIvBack, mTvScan, mLLSave, mConstraintInfo, mLLWechat, mIvHead, mTvName, mTvJob, mIvQRCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
