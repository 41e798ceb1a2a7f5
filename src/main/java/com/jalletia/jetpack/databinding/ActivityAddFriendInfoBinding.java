/*
 * Holds typed references to the views of the activity_add_friend_info layout, so callers can reach
 * each view without looking it up by id. A caller either inflates the layout through one of the
 * two inflate methods or passes an existing view tree to bind. Both paths end in bind, which finds
 * every required child by id, checks each for null in a fixed order and hands them all to the
 * private constructor. If any id is absent, bind stops at the first missing one and throws a
 * NullPointerException naming that id, so any returned instance has every field set. Each call
 * builds a new object over the views it was given, and no state is shared between instances.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.DrawableTextView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Implements ViewBinding, whose single requirement here is getRoot. The 63 public fields are final
 * and assigned once in the constructor, so the references never change after bind returns, though
 * the views they point to stay mutable.
 */
public final class ActivityAddFriendInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout so callers get the concrete root type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields follow the same order as the lookups in bind and the constructor's parameters. When
   * adding a view, keep all three lists in step. A mismatch between same-typed neighbours, such as
   * two TextViews, compiles without error but puts a view in the wrong field.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivJt;

  @NonNull
  public final ImageView ivPersonAuth;

  @NonNull
  public final ImageView ivPhoneAuth;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRealnameAuth;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivXueliAuth;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final ConstraintLayout mConstraintContent;

  @NonNull
  public final ConstraintLayout mConstraintError;

  @NonNull
  public final ConstraintLayout mConstraintInfo;

  @NonNull
  public final DrawableTextView mDrawTvEducation;

  @NonNull
  public final DrawableTextView mDrawTvName;

  @NonNull
  public final DrawableTextView mDrawTvPhone;

  @NonNull
  public final DrawableTextView mDrawTvRealPerson;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvEmpty;

  /**
   * ShapeableImageView rather than plain ImageView. bind assigns the lookup result to this type,
   * so changing the widget class in the layout without changing it here fails with a
   * ClassCastException at bind time.
   */
  @NonNull
  public final ShapeableImageView mIvHistoryOne;

  @NonNull
  public final ShapeableImageView mIvHistoryTwo;

  @NonNull
  public final ImageView mIvVoice;

  @NonNull
  public final LinearLayout mLLContent;

  @NonNull
  public final LinearLayout mLLHistory;

  @NonNull
  public final LinearLayout mLLHistoryOne;

  @NonNull
  public final LinearLayout mLLHistoryTwo;

  @NonNull
  public final LinearLayout mLLVoice;

  @NonNull
  public final RelativeLayout mRLContent;

  @NonNull
  public final RelativeLayout mRLTitle;

  /**
   * Three RecyclerViews are bound here, but none gets an adapter or layout manager in this class.
   * Whoever holds the binding must set those up before any items can appear.
   */
  @NonNull
  public final RecyclerView mRVBasicInfo;

  @NonNull
  public final RecyclerView mRVInterest;

  @NonNull
  public final RecyclerView mRecyclerHistory;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView mTvAboutTa;

  @NonNull
  public final TextView mTvAdd;

  @NonNull
  public final TextView mTvHistoryOne;

  @NonNull
  public final TextView mTvHistoryTwo;

  @NonNull
  public final TextView mTvJob;

  @NonNull
  public final TextView mTvLocation;

  /**
   * Unlike its TextView neighbours this field is a DrawableTextView, so the layout must declare
   * that class for this id or bind fails on the cast.
   */
  @NonNull
  public final DrawableTextView mTvLocationHint;

  @NonNull
  public final TextView mTvMoreHistory;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvReport;

  @NonNull
  public final TextView mTvSeeMoreHistory;

  @NonNull
  public final TextView mTvTitleAboutTa;

  @NonNull
  public final TextView mTvTitleBasicInfo;

  @NonNull
  public final TextView mTvTitleHistory;

  @NonNull
  public final TextView mTvTitleInterest;

  @NonNull
  public final TextView mTvVoiceTime;

  @NonNull
  public final TextView mTvWechat;

  /**
   * The four rl fields pair with the iv, tv auth and tv tips fields of the same stem (person,
   * phone, realname, xueli), giving four groups bound with one pattern. Another group would need a
   * field, a lookup and a constructor argument of its own.
   */
  @NonNull
  public final RelativeLayout rlPersonAuth;

  @NonNull
  public final RelativeLayout rlPhoneAuth;

  @NonNull
  public final RelativeLayout rlRealnameAuth;

  @NonNull
  public final RelativeLayout rlXueliAuth;

  @NonNull
  public final TextView tvJt;

  @NonNull
  public final TextView tvPersonAuth;

  @NonNull
  public final TextView tvPersonTips;

  @NonNull
  public final TextView tvPhoneAuth;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvRealnameAuth;

  @NonNull
  public final TextView tvRealnameTips;

  @NonNull
  public final TextView tvXueliAuth;

  @NonNull
  public final TextView tvXueliTips;

  private ActivityAddFriendInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull IndicatorView indicatorView,
      @NonNull ImageView ivJt, @NonNull ImageView ivPersonAuth, @NonNull ImageView ivPhoneAuth,
      @NonNull ImageView ivPlay, @NonNull ImageView ivRealnameAuth, @NonNull ImageView ivVip,
      @NonNull ImageView ivXueliAuth, @NonNull LinearLayout llAuth,
      @NonNull ConstraintLayout mConstraintContent, @NonNull ConstraintLayout mConstraintError,
      @NonNull ConstraintLayout mConstraintInfo, @NonNull DrawableTextView mDrawTvEducation,
      @NonNull DrawableTextView mDrawTvName, @NonNull DrawableTextView mDrawTvPhone,
      @NonNull DrawableTextView mDrawTvRealPerson, @NonNull ImageView mIvBack,
      @NonNull ImageView mIvEmpty, @NonNull ShapeableImageView mIvHistoryOne,
      @NonNull ShapeableImageView mIvHistoryTwo, @NonNull ImageView mIvVoice,
      @NonNull LinearLayout mLLContent, @NonNull LinearLayout mLLHistory,
      @NonNull LinearLayout mLLHistoryOne, @NonNull LinearLayout mLLHistoryTwo,
      @NonNull LinearLayout mLLVoice, @NonNull RelativeLayout mRLContent,
      @NonNull RelativeLayout mRLTitle, @NonNull RecyclerView mRVBasicInfo,
      @NonNull RecyclerView mRVInterest, @NonNull RecyclerView mRecyclerHistory,
      @NonNull NestedScrollView mScrollView, @NonNull TextView mTvAboutTa, @NonNull TextView mTvAdd,
      @NonNull TextView mTvHistoryOne, @NonNull TextView mTvHistoryTwo, @NonNull TextView mTvJob,
      @NonNull TextView mTvLocation, @NonNull DrawableTextView mTvLocationHint,
      @NonNull TextView mTvMoreHistory, @NonNull TextView mTvName, @NonNull TextView mTvReport,
      @NonNull TextView mTvSeeMoreHistory, @NonNull TextView mTvTitleAboutTa,
      @NonNull TextView mTvTitleBasicInfo, @NonNull TextView mTvTitleHistory,
      @NonNull TextView mTvTitleInterest, @NonNull TextView mTvVoiceTime,
      @NonNull TextView mTvWechat, @NonNull RelativeLayout rlPersonAuth,
      @NonNull RelativeLayout rlPhoneAuth, @NonNull RelativeLayout rlRealnameAuth,
      @NonNull RelativeLayout rlXueliAuth, @NonNull TextView tvJt, @NonNull TextView tvPersonAuth,
      @NonNull TextView tvPersonTips, @NonNull TextView tvPhoneAuth, @NonNull TextView tvPhoneTips,
      @NonNull TextView tvRealnameAuth, @NonNull TextView tvRealnameTips,
      @NonNull TextView tvXueliAuth, @NonNull TextView tvXueliTips) {
    // Plain assignments with no checks. The binding holds the same view objects found in the tree,
    // so changes made through a field act directly on the displayed views.
    this.rootView = rootView;
    this.banner = banner;
    this.indicatorView = indicatorView;
    this.ivJt = ivJt;
    this.ivPersonAuth = ivPersonAuth;
    this.ivPhoneAuth = ivPhoneAuth;
    this.ivPlay = ivPlay;
    this.ivRealnameAuth = ivRealnameAuth;
    this.ivVip = ivVip;
    this.ivXueliAuth = ivXueliAuth;
    this.llAuth = llAuth;
    this.mConstraintContent = mConstraintContent;
    this.mConstraintError = mConstraintError;
    this.mConstraintInfo = mConstraintInfo;
    this.mDrawTvEducation = mDrawTvEducation;
    this.mDrawTvName = mDrawTvName;
    this.mDrawTvPhone = mDrawTvPhone;
    this.mDrawTvRealPerson = mDrawTvRealPerson;
    this.mIvBack = mIvBack;
    this.mIvEmpty = mIvEmpty;
    this.mIvHistoryOne = mIvHistoryOne;
    this.mIvHistoryTwo = mIvHistoryTwo;
    this.mIvVoice = mIvVoice;
    this.mLLContent = mLLContent;
    this.mLLHistory = mLLHistory;
    this.mLLHistoryOne = mLLHistoryOne;
    this.mLLHistoryTwo = mLLHistoryTwo;
    this.mLLVoice = mLLVoice;
    this.mRLContent = mRLContent;
    this.mRLTitle = mRLTitle;
    this.mRVBasicInfo = mRVBasicInfo;
    this.mRVInterest = mRVInterest;
    this.mRecyclerHistory = mRecyclerHistory;
    this.mScrollView = mScrollView;
    this.mTvAboutTa = mTvAboutTa;
    this.mTvAdd = mTvAdd;
    this.mTvHistoryOne = mTvHistoryOne;
    this.mTvHistoryTwo = mTvHistoryTwo;
    this.mTvJob = mTvJob;
    this.mTvLocation = mTvLocation;
    this.mTvLocationHint = mTvLocationHint;
    this.mTvMoreHistory = mTvMoreHistory;
    this.mTvName = mTvName;
    this.mTvReport = mTvReport;
    this.mTvSeeMoreHistory = mTvSeeMoreHistory;
    this.mTvTitleAboutTa = mTvTitleAboutTa;
    this.mTvTitleBasicInfo = mTvTitleBasicInfo;
    this.mTvTitleHistory = mTvTitleHistory;
    this.mTvTitleInterest = mTvTitleInterest;
    this.mTvVoiceTime = mTvVoiceTime;
    this.mTvWechat = mTvWechat;
    this.rlPersonAuth = rlPersonAuth;
    this.rlPhoneAuth = rlPhoneAuth;
    this.rlRealnameAuth = rlRealnameAuth;
    this.rlXueliAuth = rlXueliAuth;
    this.tvJt = tvJt;
    this.tvPersonAuth = tvPersonAuth;
    this.tvPersonTips = tvPersonTips;
    this.tvPhoneAuth = tvPhoneAuth;
    this.tvPhoneTips = tvPhoneTips;
    this.tvRealnameAuth = tvRealnameAuth;
    this.tvRealnameTips = tvRealnameTips;
    this.tvXueliAuth = tvXueliAuth;
    this.tvXueliTips = tvXueliTips;
  }

  /**
   * Returns the root passed to bind, with no lookup. For inflate(inflater) this is the newly
   * inflated layout, which is not attached to any parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent. The root is inflated without a parent to size its layout params
   * against, and the caller must attach the returned root, for example through getRoot.
   */
  @NonNull
  public static ActivityAddFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent is allowed here only because attachToParent is false, which keeps the
    // later parent.addView call from running on null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only while attachToParent is
   * false.
   */
  @NonNull
  public static ActivityAddFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching, so the returned view is the
    // layout's own root and not parent. With true, LayoutInflater would return parent, and bind
    // would search and cast the wrong view. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_add_friend_info, parent, false);
    // With a null parent and attachToParent true, this dereferences null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id throws while the root is already inside
    // parent. A caller that catches the exception is left with that view still added.
    return bind(root);
  }

  /**
   * Works on any existing view tree, such as one inflated elsewhere. rootView must be a
   * ConstraintLayout whose descendants include every id below, or the call throws.
   */
  @NonNull
  public static ActivityAddFriendInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labelled block so the
    // code after the block can still read which id failed.
    int id;
    // Every null check breaks out of this labelled block and skips the return. The block otherwise
    // ends only through that return, so reaching the code after it always means a view was
    // missing.
    missingId: {
      // Lookups search the children of rootView, not rootView itself. Each result is assigned to
      // the declared type through an unchecked generic cast, so a view with the right id but
      // another class throws ClassCastException here instead of being reported as missing.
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

      // Example: if the layout lacks iv_jt, banner and indicator_view are found first. id is then
      // set to iv_jt's constant, the lookup returns null, and the break leaves id holding that
      // constant for the error message.
      id = R.id.iv_jt;
      ImageView ivJt = ViewBindings.findChildViewById(rootView, id);
      if (ivJt == null) {
        break missingId;
      }

      id = R.id.iv_person_auth;
      ImageView ivPersonAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonAuth == null) {
        break missingId;
      }

      id = R.id.iv_phone_auth;
      ImageView ivPhoneAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneAuth == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_realname_auth;
      ImageView ivRealnameAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivRealnameAuth == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_xueli_auth;
      ImageView ivXueliAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivXueliAuth == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      // The order of checks decides only which id is reported when several are missing. Only the
      // first missing one in this sequence is named; once it is added, the next run reports the
      // next missing one.
      id = R.id.mConstraintContent;
      ConstraintLayout mConstraintContent = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintContent == null) {
        break missingId;
      }

      id = R.id.mConstraintError;
      ConstraintLayout mConstraintError = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintError == null) {
        break missingId;
      }

      id = R.id.mConstraintInfo;
      ConstraintLayout mConstraintInfo = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintInfo == null) {
        break missingId;
      }

      id = R.id.mDrawTvEducation;
      DrawableTextView mDrawTvEducation = ViewBindings.findChildViewById(rootView, id);
      if (mDrawTvEducation == null) {
        break missingId;
      }

      id = R.id.mDrawTvName;
      DrawableTextView mDrawTvName = ViewBindings.findChildViewById(rootView, id);
      if (mDrawTvName == null) {
        break missingId;
      }

      id = R.id.mDrawTvPhone;
      DrawableTextView mDrawTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mDrawTvPhone == null) {
        break missingId;
      }

      id = R.id.mDrawTvRealPerson;
      DrawableTextView mDrawTvRealPerson = ViewBindings.findChildViewById(rootView, id);
      if (mDrawTvRealPerson == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvEmpty;
      ImageView mIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmpty == null) {
        break missingId;
      }

      // Both history images must exist in the layout whether or not the screen shows them.
      // Visibility does not affect the lookup, so a view set to GONE still passes.
      id = R.id.mIvHistoryOne;
      ShapeableImageView mIvHistoryOne = ViewBindings.findChildViewById(rootView, id);
      if (mIvHistoryOne == null) {
        break missingId;
      }

      id = R.id.mIvHistoryTwo;
      ShapeableImageView mIvHistoryTwo = ViewBindings.findChildViewById(rootView, id);
      if (mIvHistoryTwo == null) {
        break missingId;
      }

      id = R.id.mIvVoice;
      ImageView mIvVoice = ViewBindings.findChildViewById(rootView, id);
      if (mIvVoice == null) {
        break missingId;
      }

      id = R.id.mLLContent;
      LinearLayout mLLContent = ViewBindings.findChildViewById(rootView, id);
      if (mLLContent == null) {
        break missingId;
      }

      id = R.id.mLLHistory;
      LinearLayout mLLHistory = ViewBindings.findChildViewById(rootView, id);
      if (mLLHistory == null) {
        break missingId;
      }

      id = R.id.mLLHistoryOne;
      LinearLayout mLLHistoryOne = ViewBindings.findChildViewById(rootView, id);
      if (mLLHistoryOne == null) {
        break missingId;
      }

      id = R.id.mLLHistoryTwo;
      LinearLayout mLLHistoryTwo = ViewBindings.findChildViewById(rootView, id);
      if (mLLHistoryTwo == null) {
        break missingId;
      }

      id = R.id.mLLVoice;
      LinearLayout mLLVoice = ViewBindings.findChildViewById(rootView, id);
      if (mLLVoice == null) {
        break missingId;
      }

      id = R.id.mRLContent;
      RelativeLayout mRLContent = ViewBindings.findChildViewById(rootView, id);
      if (mRLContent == null) {
        break missingId;
      }

      id = R.id.mRLTitle;
      RelativeLayout mRLTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRLTitle == null) {
        break missingId;
      }

      id = R.id.mRVBasicInfo;
      RecyclerView mRVBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (mRVBasicInfo == null) {
        break missingId;
      }

      id = R.id.mRVInterest;
      RecyclerView mRVInterest = ViewBindings.findChildViewById(rootView, id);
      if (mRVInterest == null) {
        break missingId;
      }

      id = R.id.mRecyclerHistory;
      RecyclerView mRecyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerHistory == null) {
        break missingId;
      }

      // Views nested inside the scroll view are still found by these lookups, because the search
      // through each child descends through every level of the tree, not only direct children.
      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mTvAboutTa;
      TextView mTvAboutTa = ViewBindings.findChildViewById(rootView, id);
      if (mTvAboutTa == null) {
        break missingId;
      }

      id = R.id.mTvAdd;
      TextView mTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (mTvAdd == null) {
        break missingId;
      }

      id = R.id.mTvHistoryOne;
      TextView mTvHistoryOne = ViewBindings.findChildViewById(rootView, id);
      if (mTvHistoryOne == null) {
        break missingId;
      }

      id = R.id.mTvHistoryTwo;
      TextView mTvHistoryTwo = ViewBindings.findChildViewById(rootView, id);
      if (mTvHistoryTwo == null) {
        break missingId;
      }

      id = R.id.mTvJob;
      TextView mTvJob = ViewBindings.findChildViewById(rootView, id);
      if (mTvJob == null) {
        break missingId;
      }

      id = R.id.mTvLocation;
      TextView mTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (mTvLocation == null) {
        break missingId;
      }

      // Looked up as a DrawableTextView. If the layout declared a plain TextView here, bind would
      // fail with ClassCastException rather than the missing-id message.
      id = R.id.mTvLocationHint;
      DrawableTextView mTvLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvLocationHint == null) {
        break missingId;
      }

      id = R.id.mTvMoreHistory;
      TextView mTvMoreHistory = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoreHistory == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvReport;
      TextView mTvReport = ViewBindings.findChildViewById(rootView, id);
      if (mTvReport == null) {
        break missingId;
      }

      id = R.id.mTvSeeMoreHistory;
      TextView mTvSeeMoreHistory = ViewBindings.findChildViewById(rootView, id);
      if (mTvSeeMoreHistory == null) {
        break missingId;
      }

      id = R.id.mTvTitleAboutTa;
      TextView mTvTitleAboutTa = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitleAboutTa == null) {
        break missingId;
      }

      id = R.id.mTvTitleBasicInfo;
      TextView mTvTitleBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitleBasicInfo == null) {
        break missingId;
      }

      id = R.id.mTvTitleHistory;
      TextView mTvTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitleHistory == null) {
        break missingId;
      }

      id = R.id.mTvTitleInterest;
      TextView mTvTitleInterest = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitleInterest == null) {
        break missingId;
      }

      id = R.id.mTvVoiceTime;
      TextView mTvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvVoiceTime == null) {
        break missingId;
      }

      id = R.id.mTvWechat;
      TextView mTvWechat = ViewBindings.findChildViewById(rootView, id);
      if (mTvWechat == null) {
        break missingId;
      }

      // The four containers are looked up after all the m-prefixed views, but their iv images were
      // found near the top. So a missing image is reported before a missing container.
      id = R.id.rl_person_auth;
      RelativeLayout rlPersonAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonAuth == null) {
        break missingId;
      }

      id = R.id.rl_phone_auth;
      RelativeLayout rlPhoneAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneAuth == null) {
        break missingId;
      }

      id = R.id.rl_realname_auth;
      RelativeLayout rlRealnameAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlRealnameAuth == null) {
        break missingId;
      }

      id = R.id.rl_xueli_auth;
      RelativeLayout rlXueliAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlXueliAuth == null) {
        break missingId;
      }

      id = R.id.tv_jt;
      TextView tvJt = ViewBindings.findChildViewById(rootView, id);
      if (tvJt == null) {
        break missingId;
      }

      id = R.id.tv_person_auth;
      TextView tvPersonAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAuth == null) {
        break missingId;
      }

      id = R.id.tv_person_tips;
      TextView tvPersonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTips == null) {
        break missingId;
      }

      id = R.id.tv_phone_auth;
      TextView tvPhoneAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAuth == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_realname_auth;
      TextView tvRealnameAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvRealnameAuth == null) {
        break missingId;
      }

      id = R.id.tv_realname_tips;
      TextView tvRealnameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRealnameTips == null) {
        break missingId;
      }

      id = R.id.tv_xueli_auth;
      TextView tvXueliAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvXueliAuth == null) {
        break missingId;
      }

      // Last lookup. Once it passes, all 63 views are known to be non-null.
      id = R.id.tv_xueli_tips;
      TextView tvXueliTips = ViewBindings.findChildViewById(rootView, id);
      if (tvXueliTips == null) {
        break missingId;
      }

      // None of the lookups checks the root's type. If rootView is not a ConstraintLayout, this
      // cast throws ClassCastException even though all 63 lookups succeeded. Argument order must
      // match the constructor's parameter list exactly.
      return new ActivityAddFriendInfoBinding((ConstraintLayout) rootView, banner, indicatorView,
          ivJt, ivPersonAuth, ivPhoneAuth, ivPlay, ivRealnameAuth, ivVip, ivXueliAuth, llAuth,
          mConstraintContent, mConstraintError, mConstraintInfo, mDrawTvEducation, mDrawTvName,
          mDrawTvPhone, mDrawTvRealPerson, mIvBack, mIvEmpty, mIvHistoryOne, mIvHistoryTwo, mIvVoice,
          mLLContent, mLLHistory, mLLHistoryOne, mLLHistoryTwo, mLLVoice, mRLContent, mRLTitle,
          mRVBasicInfo, mRVInterest, mRecyclerHistory, mScrollView, mTvAboutTa, mTvAdd, mTvHistoryOne,
          mTvHistoryTwo, mTvJob, mTvLocation, mTvLocationHint, mTvMoreHistory, mTvName, mTvReport,
          mTvSeeMoreHistory, mTvTitleAboutTa, mTvTitleBasicInfo, mTvTitleHistory, mTvTitleInterest,
          mTvVoiceTime, mTvWechat, rlPersonAuth, rlPhoneAuth, rlRealnameAuth, rlXueliAuth, tvJt,
          tvPersonAuth, tvPersonTips, tvPhoneAuth, tvPhoneTips, tvRealnameAuth, tvRealnameTips,
          tvXueliAuth, tvXueliTips);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry, ending in id/iv_jt in the example traced above. It can itself throw
    // Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so inflate and bind never hand back a partly filled
    // binding, and callers need not null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
