/*
 * Holds typed references to the views of the pop_user_info layout, so callers can reach them
 * without doing their own id lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up every required child by id in a fixed order and only then calls the
 * private constructor, so an instance never holds a null view. The first id that can't be found
 * stops binding with a NullPointerException naming that id, and the root itself must be a
 * ConstraintLayout. Instances only store references; they keep no other state and do no work on
 * the views.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.jalletia.jetpack.view.ScrollProgressView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Every public field is final and set once by the constructor. The field list, the constructor's
 * parameter order and the argument order in bind must stay aligned: most neighbouring views share
 * a type, so a swap would still compile but wire the wrong view.
 */
public final class PopUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value returned by getRoot. bind stores this same object in
   * mConstraintRoot, so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field below, non-null by construction: bind returns no instance until the lookup
   * for each one has succeeded.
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

  /**
   * Found by id below the root, so it is a different object from mConstraintRoot.
   */
  @NonNull
  public final ConstraintLayout mConstraintInfo;

  /**
   * Not looked up by id. bind fills it by casting the root, which makes it an alias of rootView.
   */
  @NonNull
  public final ConstraintLayout mConstraintRoot;

  @NonNull
  public final DrawableTextView mDrawTvEducation;

  @NonNull
  public final DrawableTextView mDrawTvName;

  @NonNull
  public final DrawableTextView mDrawTvPhone;

  @NonNull
  public final DrawableTextView mDrawTvRealPerson;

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
  public final RelativeLayout mRLSendMsg;

  @NonNull
  public final RecyclerView mRVBasicInfo;

  @NonNull
  public final RecyclerView mRVInterest;

  @NonNull
  public final RecyclerView mRecyclerHistory;

  @NonNull
  public final ScrollProgressView mScrollProgress;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView mTvAboutTa;

  @NonNull
  public final TextView mTvHistoryOne;

  @NonNull
  public final TextView mTvHistoryTwo;

  @NonNull
  public final TextView mTvJob;

  @NonNull
  public final TextView mTvLocation;

  /**
   * Typed DrawableTextView, unlike most mTv fields. bind therefore needs a DrawableTextView or a
   * subclass at this id, or its assignment throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView mTvLocationHint;

  @NonNull
  public final TextView mTvLove;

  @NonNull
  public final TextView mTvMoreHistory;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvReport;

  @NonNull
  public final TextView mTvSeeMoreHistory;

  @NonNull
  public final DrawableTextView mTvSendMsg;

  @NonNull
  public final TextView mTvTitleAboutTa;

  @NonNull
  public final TextView mTvTitleBasicInfo;

  @NonNull
  public final TextView mTvTitleHistory;

  @NonNull
  public final TextView mTvTitleInterest;

  @NonNull
  public final TextView mTvUnLove;

  @NonNull
  public final TextView mTvVoiceTime;

  @NonNull
  public final TextView mTvWechat;

  /**
   * Holds the stub itself, not what it inflates. After ViewStub.inflate the stub leaves the
   * hierarchy and this field still points at the detached stub, so the inflated content is reached
   * through the view that inflate returns.
   */
  @NonNull
  public final ViewStub mViewStubUserLogout;

  /**
   * Typed as plain View, so any view carrying this id satisfies bind.
   */
  @NonNull
  public final View mWhiteShape;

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

  /**
   * Private, so only bind calls it, and only after every lookup has succeeded. It copies each
   * argument into the field of the same name and does no checks, so correctness rests on bind
   * passing non-null views in matching positions.
   */
  private PopUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager banner,
      @NonNull IndicatorView indicatorView, @NonNull ImageView ivJt,
      @NonNull ImageView ivPersonAuth, @NonNull ImageView ivPhoneAuth, @NonNull ImageView ivPlay,
      @NonNull ImageView ivRealnameAuth, @NonNull ImageView ivVip, @NonNull ImageView ivXueliAuth,
      @NonNull LinearLayout llAuth, @NonNull ConstraintLayout mConstraintInfo,
      @NonNull ConstraintLayout mConstraintRoot, @NonNull DrawableTextView mDrawTvEducation,
      @NonNull DrawableTextView mDrawTvName, @NonNull DrawableTextView mDrawTvPhone,
      @NonNull DrawableTextView mDrawTvRealPerson, @NonNull ShapeableImageView mIvHistoryOne,
      @NonNull ShapeableImageView mIvHistoryTwo, @NonNull ImageView mIvVoice,
      @NonNull LinearLayout mLLContent, @NonNull LinearLayout mLLHistory,
      @NonNull LinearLayout mLLHistoryOne, @NonNull LinearLayout mLLHistoryTwo,
      @NonNull LinearLayout mLLVoice, @NonNull RelativeLayout mRLContent,
      @NonNull RelativeLayout mRLSendMsg, @NonNull RecyclerView mRVBasicInfo,
      @NonNull RecyclerView mRVInterest, @NonNull RecyclerView mRecyclerHistory,
      @NonNull ScrollProgressView mScrollProgress, @NonNull NestedScrollView mScrollView,
      @NonNull TextView mTvAboutTa, @NonNull TextView mTvHistoryOne, @NonNull TextView mTvHistoryTwo,
      @NonNull TextView mTvJob, @NonNull TextView mTvLocation,
      @NonNull DrawableTextView mTvLocationHint, @NonNull TextView mTvLove,
      @NonNull TextView mTvMoreHistory, @NonNull TextView mTvName, @NonNull TextView mTvReport,
      @NonNull TextView mTvSeeMoreHistory, @NonNull DrawableTextView mTvSendMsg,
      @NonNull TextView mTvTitleAboutTa, @NonNull TextView mTvTitleBasicInfo,
      @NonNull TextView mTvTitleHistory, @NonNull TextView mTvTitleInterest,
      @NonNull TextView mTvUnLove, @NonNull TextView mTvVoiceTime, @NonNull TextView mTvWechat,
      @NonNull ViewStub mViewStubUserLogout, @NonNull View mWhiteShape,
      @NonNull RelativeLayout rlPersonAuth, @NonNull RelativeLayout rlPhoneAuth,
      @NonNull RelativeLayout rlRealnameAuth, @NonNull RelativeLayout rlXueliAuth,
      @NonNull TextView tvJt, @NonNull TextView tvPersonAuth, @NonNull TextView tvPersonTips,
      @NonNull TextView tvPhoneAuth, @NonNull TextView tvPhoneTips, @NonNull TextView tvRealnameAuth,
      @NonNull TextView tvRealnameTips, @NonNull TextView tvXueliAuth,
      @NonNull TextView tvXueliTips) {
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
    this.mConstraintInfo = mConstraintInfo;
    this.mConstraintRoot = mConstraintRoot;
    this.mDrawTvEducation = mDrawTvEducation;
    this.mDrawTvName = mDrawTvName;
    this.mDrawTvPhone = mDrawTvPhone;
    this.mDrawTvRealPerson = mDrawTvRealPerson;
    this.mIvHistoryOne = mIvHistoryOne;
    this.mIvHistoryTwo = mIvHistoryTwo;
    this.mIvVoice = mIvVoice;
    this.mLLContent = mLLContent;
    this.mLLHistory = mLLHistory;
    this.mLLHistoryOne = mLLHistoryOne;
    this.mLLHistoryTwo = mLLHistoryTwo;
    this.mLLVoice = mLLVoice;
    this.mRLContent = mRLContent;
    this.mRLSendMsg = mRLSendMsg;
    this.mRVBasicInfo = mRVBasicInfo;
    this.mRVInterest = mRVInterest;
    this.mRecyclerHistory = mRecyclerHistory;
    this.mScrollProgress = mScrollProgress;
    this.mScrollView = mScrollView;
    this.mTvAboutTa = mTvAboutTa;
    this.mTvHistoryOne = mTvHistoryOne;
    this.mTvHistoryTwo = mTvHistoryTwo;
    this.mTvJob = mTvJob;
    this.mTvLocation = mTvLocation;
    this.mTvLocationHint = mTvLocationHint;
    this.mTvLove = mTvLove;
    this.mTvMoreHistory = mTvMoreHistory;
    this.mTvName = mTvName;
    this.mTvReport = mTvReport;
    this.mTvSeeMoreHistory = mTvSeeMoreHistory;
    this.mTvSendMsg = mTvSendMsg;
    this.mTvTitleAboutTa = mTvTitleAboutTa;
    this.mTvTitleBasicInfo = mTvTitleBasicInfo;
    this.mTvTitleHistory = mTvTitleHistory;
    this.mTvTitleInterest = mTvTitleInterest;
    this.mTvUnLove = mTvUnLove;
    this.mTvVoiceTime = mTvVoiceTime;
    this.mTvWechat = mTvWechat;
    this.mViewStubUserLogout = mViewStubUserLogout;
    this.mWhiteShape = mWhiteShape;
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
   * Returns the same ConstraintLayout as mConstraintRoot; this is the view callers attach or
   * display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes are therefore not
   * turned into LayoutParams, and the caller supplies parameters when adding the root somewhere.
   */
  @NonNull
  public static PopUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets LayoutParams matching that parent, while any
   * attachment is done here by hand.
   */
  @NonNull
  public static PopUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the inflated root, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.pop_user_info, parent, false);
    // attachToParent set to true requires a non-null parent; with null, addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached. If binding fails after attaching, the root
    // stays inside parent.
    return bind(root);
  }

  /**
   * Checks that rootView holds every required view and returns a binding over them, throwing
   * otherwise. It accepts any view tree with these ids and types, not only ones this class
   * inflated.
   */
  @NonNull
  public static PopUserInfoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Each step stores the id before its lookup, so the ids after the first missing one are never
    // checked. Example: if banner and indicator_view are found but iv_jt isn't, id holds
    // R.id.iv_jt when the block ends, and the error names iv_jt even if later ids are missing too.
    missingId: {
      id = R.id.banner;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null if rootView isn't a ViewGroup. Its result is cast to
      // the declared type, so a view of another class at this id throws ClassCastException instead
      // of taking the missingId path.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // Lookup order only matters for failures: a layout missing several ids reports just the
      // first one in this sequence.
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

      // bind checks presence and type only. It never checks which parent a view sits in, so moving
      // views within the layout doesn't affect binding.
      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.mConstraintInfo;
      ConstraintLayout mConstraintInfo = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintInfo == null) {
        break missingId;
      }

      // A plain cast, not a lookup. A root that isn't a ConstraintLayout throws ClassCastException
      // here, outside the missingId path, and only after the eleven lookups above have passed.
      ConstraintLayout mConstraintRoot = (ConstraintLayout) rootView;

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

      // ShapeableImageView extends ImageView, so this cast is stricter than the plain ImageView
      // lookups above.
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

      id = R.id.mRLSendMsg;
      RelativeLayout mRLSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (mRLSendMsg == null) {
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

      // ScrollProgressView and DrawableTextView are the app's own view classes. bind needs those
      // classes or subclasses at these ids, or the assignment throws.
      id = R.id.mScrollProgress;
      ScrollProgressView mScrollProgress = ViewBindings.findChildViewById(rootView, id);
      if (mScrollProgress == null) {
        break missingId;
      }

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

      id = R.id.mTvLocationHint;
      DrawableTextView mTvLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvLocationHint == null) {
        break missingId;
      }

      id = R.id.mTvLove;
      TextView mTvLove = ViewBindings.findChildViewById(rootView, id);
      if (mTvLove == null) {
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

      id = R.id.mTvSendMsg;
      DrawableTextView mTvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendMsg == null) {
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

      id = R.id.mTvUnLove;
      TextView mTvUnLove = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnLove == null) {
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

      // The stub must still be in the tree when bind runs. Once inflated it has left the
      // hierarchy, so binding that same root again can stop here.
      id = R.id.mViewStubUserLogout;
      ViewStub mViewStubUserLogout = ViewBindings.findChildViewById(rootView, id);
      if (mViewStubUserLogout == null) {
        break missingId;
      }

      id = R.id.mWhiteShape;
      View mWhiteShape = ViewBindings.findChildViewById(rootView, id);
      if (mWhiteShape == null) {
        break missingId;
      }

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

      // Last required view; reaching the return below means every lookup succeeded.
      id = R.id.tv_xueli_tips;
      TextView tvXueliTips = ViewBindings.findChildViewById(rootView, id);
      if (tvXueliTips == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and mConstraintRoot is that same object.
      // Arguments are positional and must follow the constructor's parameter order.
      return new PopUserInfoBinding((ConstraintLayout) rootView, banner, indicatorView, ivJt,
          ivPersonAuth, ivPhoneAuth, ivPlay, ivRealnameAuth, ivVip, ivXueliAuth, llAuth,
          mConstraintInfo, mConstraintRoot, mDrawTvEducation, mDrawTvName, mDrawTvPhone,
          mDrawTvRealPerson, mIvHistoryOne, mIvHistoryTwo, mIvVoice, mLLContent, mLLHistory,
          mLLHistoryOne, mLLHistoryTwo, mLLVoice, mRLContent, mRLSendMsg, mRVBasicInfo, mRVInterest,
          mRecyclerHistory, mScrollProgress, mScrollView, mTvAboutTa, mTvHistoryOne, mTvHistoryTwo,
          mTvJob, mTvLocation, mTvLocationHint, mTvLove, mTvMoreHistory, mTvName, mTvReport,
          mTvSeeMoreHistory, mTvSendMsg, mTvTitleAboutTa, mTvTitleBasicInfo, mTvTitleHistory,
          mTvTitleInterest, mTvUnLove, mTvVoiceTime, mTvWechat, mViewStubUserLogout, mWhiteShape,
          rlPersonAuth, rlPhoneAuth, rlRealnameAuth, rlXueliAuth, tvJt, tvPersonAuth, tvPersonTips,
          tvPhoneAuth, tvPhoneTips, tvRealnameAuth, tvRealnameTips, tvXueliAuth, tvXueliTips);
    }
    // Reached only through break missingId. getResourceName turns the int id into its
    // package:type/entry name, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a binding failure as that type. Nothing is
    // returned, and no partial binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
