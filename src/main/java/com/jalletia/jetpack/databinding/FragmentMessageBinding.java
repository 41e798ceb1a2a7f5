/*
 * Holds typed references to the child views of the inflated fragment_message layout, whose root is
 * a ConstraintLayout. Either inflate overload inflates the layout without attaching it, adds it to
 * the parent only if asked, and passes the root to bind. bind looks up each required child by id
 * in a fixed order and builds the object only when all of them are found. The first absent id ends
 * the lookups, and a NullPointerException naming that id's resource entry is thrown.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;
import com.jalletia.jetpack.pages.message.tui.classicui.widget.ConversationLayout;
import com.jalletia.jetpack.view.DrawableTextView;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * when an instance is returned.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivQuickdate;

  @NonNull
  public final ImageView mIvMsg6;

  /**
   * Typed as Material's ShapeableImageView, so the layout must use that class or a subclass under
   * mIvOne, and likewise under mIvTwo.
   */
  @NonNull
  public final ShapeableImageView mIvOne;

  @NonNull
  public final ShapeableImageView mIvTwo;

  @NonNull
  public final LinearLayout mLLItem;

  @NonNull
  public final TextView mMsgCountFour;

  @NonNull
  public final TextView mMsgCountOne;

  @NonNull
  public final TextView mMsgCountThree;

  @NonNull
  public final TextView mMsgCountTwo;

  @NonNull
  public final RelativeLayout mRLFour;

  @NonNull
  public final RelativeLayout mRLMark;

  @NonNull
  public final RelativeLayout mRLOne;

  @NonNull
  public final RelativeLayout mRLThree;

  @NonNull
  public final RelativeLayout mRLTwo;

  /**
   * Typed as the app's ConversationLayout, so a different view class under mRVChat fails with a
   * ClassCastException in bind rather than with a missing-id error.
   */
  @NonNull
  public final ConversationLayout mRVChat;

  @NonNull
  public final DrawableTextView mTvChangeMessage;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView tv;

  /**
   * Only stores references and does no checks. Many parameters share a type, so a swapped argument
   * in bind would still compile, and the order must match the call there.
   */
  private FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivFour, @NonNull ImageView ivOne, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull ImageView ivQuickdate, @NonNull ImageView mIvMsg6,
      @NonNull ShapeableImageView mIvOne, @NonNull ShapeableImageView mIvTwo,
      @NonNull LinearLayout mLLItem, @NonNull TextView mMsgCountFour,
      @NonNull TextView mMsgCountOne, @NonNull TextView mMsgCountThree,
      @NonNull TextView mMsgCountTwo, @NonNull RelativeLayout mRLFour, @NonNull RelativeLayout mRLMark,
      @NonNull RelativeLayout mRLOne, @NonNull RelativeLayout mRLThree,
      @NonNull RelativeLayout mRLTwo, @NonNull ConversationLayout mRVChat,
      @NonNull DrawableTextView mTvChangeMessage, @NonNull TextView mTvDate, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivQuickdate = ivQuickdate;
    this.mIvMsg6 = mIvMsg6;
    this.mIvOne = mIvOne;
    this.mIvTwo = mIvTwo;
    this.mLLItem = mLLItem;
    this.mMsgCountFour = mMsgCountFour;
    this.mMsgCountOne = mMsgCountOne;
    this.mMsgCountThree = mMsgCountThree;
    this.mMsgCountTwo = mMsgCountTwo;
    this.mRLFour = mRLFour;
    this.mRLMark = mRLMark;
    this.mRLOne = mRLOne;
    this.mRLThree = mRLThree;
    this.mRLTwo = mRLTwo;
    this.mRVChat = mRVChat;
    this.mTvChangeMessage = mTvChangeMessage;
    this.mTvDate = mTvDate;
    this.tv = tv;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent layout params and is attached nowhere, and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and not the
    // parent. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, because it is cast when the binding is built.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out to the error path with id still holding the failed id. Success
    // never leaves the block normally, because it ends in a return.
    missingId: {
      // For example, if iv_gift is found but iv_four is not, the break leaves id equal to
      // R.id.iv_four and the message ends in "id/iv_four".
      id = R.id.iv_gift;
      // The result type is inferred from the variable, so a view of an incompatible class under
      // this id throws ClassCastException instead of reaching the null check.
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.iv_quickdate;
      ImageView ivQuickdate = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickdate == null) {
        break missingId;
      }

      id = R.id.mIvMsg6;
      ImageView mIvMsg6 = ViewBindings.findChildViewById(rootView, id);
      if (mIvMsg6 == null) {
        break missingId;
      }

      id = R.id.mIvOne;
      ShapeableImageView mIvOne = ViewBindings.findChildViewById(rootView, id);
      if (mIvOne == null) {
        break missingId;
      }

      id = R.id.mIvTwo;
      ShapeableImageView mIvTwo = ViewBindings.findChildViewById(rootView, id);
      if (mIvTwo == null) {
        break missingId;
      }

      id = R.id.mLLItem;
      LinearLayout mLLItem = ViewBindings.findChildViewById(rootView, id);
      if (mLLItem == null) {
        break missingId;
      }

      id = R.id.mMsgCountFour;
      TextView mMsgCountFour = ViewBindings.findChildViewById(rootView, id);
      if (mMsgCountFour == null) {
        break missingId;
      }

      id = R.id.mMsgCountOne;
      TextView mMsgCountOne = ViewBindings.findChildViewById(rootView, id);
      if (mMsgCountOne == null) {
        break missingId;
      }

      id = R.id.mMsgCountThree;
      TextView mMsgCountThree = ViewBindings.findChildViewById(rootView, id);
      if (mMsgCountThree == null) {
        break missingId;
      }

      id = R.id.mMsgCountTwo;
      TextView mMsgCountTwo = ViewBindings.findChildViewById(rootView, id);
      if (mMsgCountTwo == null) {
        break missingId;
      }

      id = R.id.mRLFour;
      RelativeLayout mRLFour = ViewBindings.findChildViewById(rootView, id);
      if (mRLFour == null) {
        break missingId;
      }

      id = R.id.mRLMark;
      RelativeLayout mRLMark = ViewBindings.findChildViewById(rootView, id);
      if (mRLMark == null) {
        break missingId;
      }

      id = R.id.mRLOne;
      RelativeLayout mRLOne = ViewBindings.findChildViewById(rootView, id);
      if (mRLOne == null) {
        break missingId;
      }

      id = R.id.mRLThree;
      RelativeLayout mRLThree = ViewBindings.findChildViewById(rootView, id);
      if (mRLThree == null) {
        break missingId;
      }

      id = R.id.mRLTwo;
      RelativeLayout mRLTwo = ViewBindings.findChildViewById(rootView, id);
      if (mRLTwo == null) {
        break missingId;
      }

      id = R.id.mRVChat;
      ConversationLayout mRVChat = ViewBindings.findChildViewById(rootView, id);
      if (mRVChat == null) {
        break missingId;
      }

      id = R.id.mTvChangeMessage;
      DrawableTextView mTvChangeMessage = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeMessage == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new FragmentMessageBinding((ConstraintLayout) rootView, ivGift, ivFour, ivOne,
          ivThree, ivTwo, ivQuickdate, mIvMsg6, mIvOne, mIvTwo, mLLItem, mMsgCountFour, mMsgCountOne, mMsgCountThree, mMsgCountTwo,
          mRLFour, mRLMark, mRLOne, mRLThree, mRLTwo, mRVChat, mTvChangeMessage, mTvDate, tv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because later ids are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
