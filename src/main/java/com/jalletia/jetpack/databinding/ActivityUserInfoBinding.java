/*
 * Turns the activity_user_info layout into one object holding a typed reference to its root
 * RelativeLayout and to each view it looks up by ID. Either inflate overload builds the tree from
 * R.layout.activity_user_info and passes the root to bind, and bind can also be called directly on
 * a tree inflated elsewhere. bind resolves each view by ID beneath the root and stops at the first
 * one that is absent. If all are found, it passes them to the private constructor, which stores
 * them in final fields. Nothing changes after construction, so a binding reflects the tree as it
 * stood when bind ran.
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
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * A view binding implementation for activity_user_info.xml, producing
 * ActivityUserInfoBinding with inflate and bind methods.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the root it receives to RelativeLayout,
   * so the value here always has that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.banner, the first lookup in bind. Like every public field here it is final
   * and never null, because the constructor runs only after all lookups have returned a view.
   */
  @NonNull
  public final BannerViewPager banner;

  /**
   * Resolved from R.id.indicator_view and stored separately from banner; this class creates no
   * link between the two, so any pairing is set up by the caller.
   */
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
  public final LinearLayout llBottom;

  /**
   * The lookup for R.id.mConstraintInfo searches the whole tree under the root, so this container
   * may sit at any depth, not only as a direct child.
   */
  @NonNull
  public final ConstraintLayout mConstraintInfo;

  /**
   * DrawableTextView is a project type. bind only requires that a view with R.id.mDrawTvEducation
   * exists; the assignment then casts it to this type.
   */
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

  /**
   * ShapeableImageView comes from the Material library. A plain ImageView under R.id.mIvHistoryOne
   * would fail with ClassCastException at the assignment instead of producing the missing-view
   * error.
   */
  @NonNull
  public final ShapeableImageView mIvHistoryOne;

  @NonNull
  public final ShapeableImageView mIvHistoryTwo;

  @NonNull
  public final ImageView mIvLike;

  @NonNull
  public final ImageView mIvSuperLike;

  @NonNull
  public final ImageView mIvUnLike;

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

  /**
   * This binding sets neither an adapter nor a layout manager on this or the other RecyclerView
   * fields; that is left to the caller or the layout XML.
   */
  @NonNull
  public final RecyclerView mRVBasicInfo;

  @NonNull
  public final RecyclerView mRVInterest;

  @NonNull
  public final RecyclerView mRecyclerHistory;

  /**
   * Held as NestedScrollView, so that class's scrolling methods can be called without a cast.
   */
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
   * Unlike the other mTv fields, this one is typed DrawableTextView, so the view under
   * R.id.mTvLocationHint must be that class or a subclass.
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
   * Holds the stub itself, not the content it inflates. ViewStub.inflate() removes the stub from
   * its parent, so after that call this reference no longer points at a view in the tree, and the
   * inflated content is not bound here.
   */
  @NonNull
  public final ViewStub mViewStubUserLogout;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * The four rl*Auth containers match the iv*Auth, tv*Auth and tv*Tips fields by name, but each is
   * stored on its own and the binding sets up no relation among them.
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
  public final TextView tvDashan;

  @NonNull
  public final TextView tvJt;

  @NonNull
  public final TextView tvLike;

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
   * Private, so the only way to get an instance is through bind, and every argument has passed a
   * null check first. Several parameters share a type, most of them TextView. Because of that, a
   * reordered argument in the call in bind would still compile and silently put the wrong view in
   * a field, so the two parameter lists must be kept in step.
   */
  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull BannerViewPager banner,
      @NonNull IndicatorView indicatorView, @NonNull ImageView ivJt,
      @NonNull ImageView ivPersonAuth, @NonNull ImageView ivPhoneAuth, @NonNull ImageView ivPlay,
      @NonNull ImageView ivRealnameAuth, @NonNull ImageView ivVip, @NonNull ImageView ivXueliAuth,
      @NonNull LinearLayout llAuth, @NonNull LinearLayout llBottom,
      @NonNull ConstraintLayout mConstraintInfo, @NonNull DrawableTextView mDrawTvEducation,
      @NonNull DrawableTextView mDrawTvName, @NonNull DrawableTextView mDrawTvPhone,
      @NonNull DrawableTextView mDrawTvRealPerson, @NonNull ImageView mIvBack,
      @NonNull ShapeableImageView mIvHistoryOne, @NonNull ShapeableImageView mIvHistoryTwo,
      @NonNull ImageView mIvLike, @NonNull ImageView mIvSuperLike, @NonNull ImageView mIvUnLike,
      @NonNull ImageView mIvVoice, @NonNull LinearLayout mLLContent,
      @NonNull LinearLayout mLLHistory, @NonNull LinearLayout mLLHistoryOne,
      @NonNull LinearLayout mLLHistoryTwo, @NonNull LinearLayout mLLVoice,
      @NonNull RecyclerView mRVBasicInfo, @NonNull RecyclerView mRVInterest,
      @NonNull RecyclerView mRecyclerHistory, @NonNull NestedScrollView mScrollView,
      @NonNull TextView mTvAboutTa, @NonNull TextView mTvHistoryOne, @NonNull TextView mTvHistoryTwo,
      @NonNull TextView mTvJob, @NonNull TextView mTvLocation,
      @NonNull DrawableTextView mTvLocationHint, @NonNull TextView mTvMoreHistory,
      @NonNull TextView mTvName, @NonNull TextView mTvReport, @NonNull TextView mTvSeeMoreHistory,
      @NonNull TextView mTvTitleAboutTa, @NonNull TextView mTvTitleBasicInfo,
      @NonNull TextView mTvTitleHistory, @NonNull TextView mTvTitleInterest,
      @NonNull TextView mTvVoiceTime, @NonNull TextView mTvWechat,
      @NonNull ViewStub mViewStubUserLogout, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPersonAuth, @NonNull RelativeLayout rlPhoneAuth,
      @NonNull RelativeLayout rlRealnameAuth, @NonNull RelativeLayout rlXueliAuth,
      @NonNull TextView tvDashan, @NonNull TextView tvJt, @NonNull TextView tvLike,
      @NonNull TextView tvPersonAuth, @NonNull TextView tvPersonTips,
      @NonNull TextView tvPhoneAuth, @NonNull TextView tvPhoneTips,
      @NonNull TextView tvRealnameAuth, @NonNull TextView tvRealnameTips,
      @NonNull TextView tvXueliAuth, @NonNull TextView tvXueliTips) {
    // These are plain assignments. No view is read or modified, so building a binding has no side
    // effect on the tree.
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
    this.llBottom = llBottom;
    this.mConstraintInfo = mConstraintInfo;
    this.mDrawTvEducation = mDrawTvEducation;
    this.mDrawTvName = mDrawTvName;
    this.mDrawTvPhone = mDrawTvPhone;
    this.mDrawTvRealPerson = mDrawTvRealPerson;
    this.mIvBack = mIvBack;
    this.mIvHistoryOne = mIvHistoryOne;
    this.mIvHistoryTwo = mIvHistoryTwo;
    this.mIvLike = mIvLike;
    this.mIvSuperLike = mIvSuperLike;
    this.mIvUnLike = mIvUnLike;
    this.mIvVoice = mIvVoice;
    this.mLLContent = mLLContent;
    this.mLLHistory = mLLHistory;
    this.mLLHistoryOne = mLLHistoryOne;
    this.mLLHistoryTwo = mLLHistoryTwo;
    this.mLLVoice = mLLVoice;
    this.mRVBasicInfo = mRVBasicInfo;
    this.mRVInterest = mRVInterest;
    this.mRecyclerHistory = mRecyclerHistory;
    this.mScrollView = mScrollView;
    this.mTvAboutTa = mTvAboutTa;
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
    this.mViewStubUserLogout = mViewStubUserLogout;
    this.rlBottom = rlBottom;
    this.rlPersonAuth = rlPersonAuth;
    this.rlPhoneAuth = rlPhoneAuth;
    this.rlRealnameAuth = rlRealnameAuth;
    this.rlXueliAuth = rlXueliAuth;
    this.tvDashan = tvDashan;
    this.tvJt = tvJt;
    this.tvLike = tvLike;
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
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout. The result is the view
   * to pass to setContentView or to return from a fragment's view creation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With a null parent, LayoutInflater does
   * not build LayoutParams for the root from its layout_ attributes, so the caller's container
   * decides the root's size.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Covers both detached and attached inflation. When attachToParent is true, parent must be
   * non-null, because it receives the addView call.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With attach
    // true, LayoutInflater would return the parent rather than the layout root, and bind needs the
    // layout root. Passing parent still lets the inflater create the right LayoutParams type for
    // it.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as letting the inflater attach,
      // while keeping root as the return value.
      parent.addView(root);
    }
    // Runs after any attach, so the lookups see the same subtree either way; they never search the
    // parent's other children.
    return bind(root);
  }

  /**
   * Also used when the tree was inflated by other means, for example from a fragment's existing
   * view. Each lookup goes through ViewBindings.findChildViewById, which searches the descendants
   * of rootView. A view found under an ID but of another class throws ClassCastException at its
   * assignment; a view that is not found ends in the NullPointerException at the bottom.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A labeled block rather than a loop. Each break jumps straight past the return to the error
    // path. Because id is assigned before every lookup, it always holds the ID of the lookup that
    // failed.
    missingId: {
      // The order of lookups decides which ID is reported when several are absent. For example, if
      // both banner and tv_xueli_tips are missing, the first check fails, id still equals
      // R.id.banner, and banner is named.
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // A view that exists but sits outside rootView's subtree is not found here, and the result
      // is reported as missing.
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

      id = R.id.mIvLike;
      ImageView mIvLike = ViewBindings.findChildViewById(rootView, id);
      if (mIvLike == null) {
        break missingId;
      }

      id = R.id.mIvSuperLike;
      ImageView mIvSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (mIvSuperLike == null) {
        break missingId;
      }

      id = R.id.mIvUnLike;
      ImageView mIvUnLike = ViewBindings.findChildViewById(rootView, id);
      if (mIvUnLike == null) {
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

      // The three RecyclerView lookups run in a row. If mRVBasicInfo is present and mRVInterest is
      // absent, id ends at R.id.mRVInterest, and mRecyclerHistory is never looked up.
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

      // Succeeds only while the stub is still in the tree. Calling bind on a tree whose stub has
      // already been inflated does not find the stub under this ID, unless the inflated content
      // carries the same ID.
      id = R.id.mViewStubUserLogout;
      ViewStub mViewStubUserLogout = ViewBindings.findChildViewById(rootView, id);
      if (mViewStubUserLogout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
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

      id = R.id.tv_dashan;
      TextView tvDashan = ViewBindings.findChildViewById(rootView, id);
      if (tvDashan == null) {
        break missingId;
      }

      id = R.id.tv_jt;
      TextView tvJt = ViewBindings.findChildViewById(rootView, id);
      if (tvJt == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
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

      // This is the last of the 65 lookups. Falling through it means every field of the binding
      // has a non-null view.
      id = R.id.tv_xueli_tips;
      TextView tvXueliTips = ViewBindings.findChildViewById(rootView, id);
      if (tvXueliTips == null) {
        break missingId;
      }

      // The cast of the root happens only after all lookups succeed. A root of another class that
      // contains every child therefore passes every check above and then throws ClassCastException
      // here.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, banner, indicatorView, ivJt,
          ivPersonAuth, ivPhoneAuth, ivPlay, ivRealnameAuth, ivVip, ivXueliAuth, llAuth, llBottom,
          mConstraintInfo, mDrawTvEducation, mDrawTvName, mDrawTvPhone, mDrawTvRealPerson, mIvBack,
          mIvHistoryOne, mIvHistoryTwo, mIvLike, mIvSuperLike, mIvUnLike, mIvVoice, mLLContent,
          mLLHistory, mLLHistoryOne, mLLHistoryTwo, mLLVoice, mRVBasicInfo, mRVInterest,
          mRecyclerHistory, mScrollView, mTvAboutTa, mTvHistoryOne, mTvHistoryTwo, mTvJob,
          mTvLocation, mTvLocationHint, mTvMoreHistory, mTvName, mTvReport, mTvSeeMoreHistory,
          mTvTitleAboutTa, mTvTitleBasicInfo, mTvTitleHistory, mTvTitleInterest, mTvVoiceTime,
          mTvWechat, mViewStubUserLogout, rlBottom, rlPersonAuth, rlPhoneAuth, rlRealnameAuth,
          rlXueliAuth, tvDashan, tvJt, tvLike, tvPersonAuth, tvPersonTips, tvPhoneAuth, tvPhoneTips,
          tvRealnameAuth, tvRealnameTips, tvXueliAuth, tvXueliTips);
    }
    // Reached only by a break, with id set to the failed lookup. getResourceName turns the integer
    // into the package:type/entry form, which gives a readable name such as the package followed
    // by id/iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a binding-specific exception, so a caller that wants to recover
    // from a mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
