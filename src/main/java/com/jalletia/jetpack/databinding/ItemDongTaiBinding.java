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

public final class ItemDongTaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView mIvHead;

  @NonNull
  public final TextView mTvUserName;

  @NonNull
  public final TextView mTvUserInfo;

  @NonNull
  public final ImageView mIvChat;

  @NonNull
  public final LinearLayout mLLContent;

  @NonNull
  public final TextView mTvHistoryContent;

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
  public final TextView mTvLocation;

  @NonNull
  public final TextView mTvLike;

  @NonNull
  public final TextView mTvComment;

  @NonNull
  public final TextView mTvShare;

  @NonNull
  public final LinearLayout mLLComment;

  @NonNull
  public final TextView mTvCommentOne;

  @NonNull
  public final TextView mTvCommentTwo;

  @NonNull
  public final TextView mTvCommentAll;

  @NonNull
  public final View viewBottom;

  private ItemDongTaiBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView mIvHead, @NonNull TextView mTvUserName, @NonNull TextView mTvUserInfo, @NonNull ImageView mIvChat, @NonNull LinearLayout mLLContent, @NonNull TextView mTvHistoryContent, @NonNull FrameLayout mFLPicture, @NonNull RelativeLayout mRLOne, @NonNull ShapeableImageView mIvOneTypeOne, @NonNull ImageView mIvPlay, @NonNull RelativeLayout mRLTwo, @NonNull ShapeableImageView mIvTwoTypeOne, @NonNull ShapeableImageView mIvTwoTypeTwo, @NonNull RelativeLayout mRLThree, @NonNull ShapeableImageView mIvThreeTypeOne, @NonNull ShapeableImageView mIvThreeTypeTwo, @NonNull ShapeableImageView mIvThreeTypeThree, @NonNull RelativeLayout mRLFour, @NonNull ShapeableImageView mIvFourTypeOne, @NonNull ShapeableImageView mIvFourTypeTwo, @NonNull ShapeableImageView mIvFourTypeThree, @NonNull ShapeableImageView mIvFourTypeFour, @NonNull TextView mTvLocation, @NonNull TextView mTvLike, @NonNull TextView mTvComment, @NonNull TextView mTvShare, @NonNull LinearLayout mLLComment, @NonNull TextView mTvCommentOne, @NonNull TextView mTvCommentTwo, @NonNull TextView mTvCommentAll, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.mTvUserName = mTvUserName;
    this.mTvUserInfo = mTvUserInfo;
    this.mIvChat = mIvChat;
    this.mLLContent = mLLContent;
    this.mTvHistoryContent = mTvHistoryContent;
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
    this.mTvLocation = mTvLocation;
    this.mTvLike = mTvLike;
    this.mTvComment = mTvComment;
    this.mTvShare = mTvShare;
    this.mLLComment = mLLComment;
    this.mTvCommentOne = mTvCommentOne;
    this.mTvCommentTwo = mTvCommentTwo;
    this.mTvCommentAll = mTvCommentAll;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDongTaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDongTaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dong_tai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDongTaiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIvHead;
      ShapeableImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      id = R.id.mTvUserInfo;
      TextView mTvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserInfo == null) {
        break missingId;
      }

      id = R.id.mIvChat;
      ImageView mIvChat = ViewBindings.findChildViewById(rootView, id);
      if (mIvChat == null) {
        break missingId;
      }

      id = R.id.mLLContent;
      LinearLayout mLLContent = ViewBindings.findChildViewById(rootView, id);
      if (mLLContent == null) {
        break missingId;
      }

      id = R.id.mTvHistoryContent;
      TextView mTvHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvHistoryContent == null) {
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

      id = R.id.mTvLocation;
      TextView mTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (mTvLocation == null) {
        break missingId;
      }

      id = R.id.mTvLike;
      TextView mTvLike = ViewBindings.findChildViewById(rootView, id);
      if (mTvLike == null) {
        break missingId;
      }

      id = R.id.mTvComment;
      TextView mTvComment = ViewBindings.findChildViewById(rootView, id);
      if (mTvComment == null) {
        break missingId;
      }

      id = R.id.mTvShare;
      TextView mTvShare = ViewBindings.findChildViewById(rootView, id);
      if (mTvShare == null) {
        break missingId;
      }

      id = R.id.mLLComment;
      LinearLayout mLLComment = ViewBindings.findChildViewById(rootView, id);
      if (mLLComment == null) {
        break missingId;
      }

      id = R.id.mTvCommentOne;
      TextView mTvCommentOne = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommentOne == null) {
        break missingId;
      }

      id = R.id.mTvCommentTwo;
      TextView mTvCommentTwo = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommentTwo == null) {
        break missingId;
      }

      id = R.id.mTvCommentAll;
      TextView mTvCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommentAll == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ItemDongTaiBinding((LinearLayout) rootView, mIvHead, mTvUserName, mTvUserInfo, mIvChat, mLLContent, mTvHistoryContent, mFLPicture, mRLOne, mIvOneTypeOne, mIvPlay, mRLTwo, mIvTwoTypeOne, mIvTwoTypeTwo, mRLThree, mIvThreeTypeOne, mIvThreeTypeTwo, mIvThreeTypeThree, mRLFour, mIvFourTypeOne, mIvFourTypeTwo, mIvFourTypeThree, mIvFourTypeFour, mTvLocation, mTvLike, mTvComment, mTvShare, mLLComment, mTvCommentOne, mTvCommentTwo, mTvCommentAll, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
