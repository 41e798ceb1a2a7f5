/*
 * Holds typed references to the views of the fragment_video layout, so callers can reach the
 * player, cover, hint and unlock views without repeated lookups. Each inflate overload loads the
 * layout and passes its root to bind. bind finds the fifteen required child views in a fixed order
 * and stops at the first one that is absent. Every view field is final and set only by the private
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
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
import com.jalletia.jetpack.pages.video.player.FeedPlayerView;
import com.jalletia.jetpack.view.DrawableTextView;

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * The top view of the layout. It is the same object that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FeedPlayerView mFeedPlayerView;

  @NonNull
  public final ShapeableImageView mIvCover;

  @NonNull
  public final ImageView mIvVideoPay;

  @NonNull
  public final LinearLayout mLLHint;

  @NonNull
  public final RelativeLayout mRLContent;

  @NonNull
  public final RelativeLayout mRLNotPlay;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvUnlockAll;

  @NonNull
  public final TextView mTvUnlockOne;

  @NonNull
  public final TextView mTvVideoInfo;

  @NonNull
  public final DrawableTextView mTvVideoListChange;

  @NonNull
  public final TextView mTvVideoName;

  @NonNull
  public final TextView mTvVideoState;

  @NonNull
  public final View mViewSplit1;

  @NonNull
  public final View mViewSplit2;

  /**
   * Private, so instances come only from bind, and only after bind has checked every argument for
   * null.
   */
  private FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull FeedPlayerView mFeedPlayerView,
      @NonNull ShapeableImageView mIvCover, @NonNull ImageView mIvVideoPay,
      @NonNull LinearLayout mLLHint, @NonNull RelativeLayout mRLContent,
      @NonNull RelativeLayout mRLNotPlay, @NonNull TextView mTvHint, @NonNull TextView mTvUnlockAll,
      @NonNull TextView mTvUnlockOne, @NonNull TextView mTvVideoInfo,
      @NonNull DrawableTextView mTvVideoListChange, @NonNull TextView mTvVideoName,
      @NonNull TextView mTvVideoState, @NonNull View mViewSplit1, @NonNull View mViewSplit2) {
    this.rootView = rootView;
    this.mFeedPlayerView = mFeedPlayerView;
    this.mIvCover = mIvCover;
    this.mIvVideoPay = mIvVideoPay;
    this.mLLHint = mLLHint;
    this.mRLContent = mRLContent;
    this.mRLNotPlay = mRLNotPlay;
    this.mTvHint = mTvHint;
    this.mTvUnlockAll = mTvUnlockAll;
    this.mTvUnlockOne = mTvUnlockOne;
    this.mTvVideoInfo = mTvVideoInfo;
    this.mTvVideoListChange = mTvVideoListChange;
    this.mTvVideoName = mTvVideoName;
    this.mTvVideoState = mTvVideoState;
    this.mViewSplit1 = mViewSplit1;
    this.mViewSplit2 = mViewSplit2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so that inflate returns the layout root
   * rather than parent; parent still supplies the root's layout params. When attachToParent is
   * true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing view throws only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if both mIvCover and mTvHint are absent, the checks stop at mIvCover and only that
    // id is reported. A view of the wrong class under a valid id throws ClassCastException at its
    // assignment instead of breaking.
    missingId: {
      id = R.id.mFeedPlayerView;
      FeedPlayerView mFeedPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mFeedPlayerView == null) {
        break missingId;
      }

      id = R.id.mIvCover;
      ShapeableImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mIvVideoPay;
      ImageView mIvVideoPay = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoPay == null) {
        break missingId;
      }

      id = R.id.mLLHint;
      LinearLayout mLLHint = ViewBindings.findChildViewById(rootView, id);
      if (mLLHint == null) {
        break missingId;
      }

      id = R.id.mRLContent;
      RelativeLayout mRLContent = ViewBindings.findChildViewById(rootView, id);
      if (mRLContent == null) {
        break missingId;
      }

      id = R.id.mRLNotPlay;
      RelativeLayout mRLNotPlay = ViewBindings.findChildViewById(rootView, id);
      if (mRLNotPlay == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvUnlockAll;
      TextView mTvUnlockAll = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnlockAll == null) {
        break missingId;
      }

      id = R.id.mTvUnlockOne;
      TextView mTvUnlockOne = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnlockOne == null) {
        break missingId;
      }

      id = R.id.mTvVideoInfo;
      TextView mTvVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoInfo == null) {
        break missingId;
      }

      id = R.id.mTvVideoListChange;
      DrawableTextView mTvVideoListChange = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoListChange == null) {
        break missingId;
      }

      id = R.id.mTvVideoName;
      TextView mTvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoName == null) {
        break missingId;
      }

      id = R.id.mTvVideoState;
      TextView mTvVideoState = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoState == null) {
        break missingId;
      }

      id = R.id.mViewSplit1;
      View mViewSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (mViewSplit1 == null) {
        break missingId;
      }

      id = R.id.mViewSplit2;
      View mViewSplit2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewSplit2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. A root that is not a FrameLayout fails
      // here with ClassCastException.
      return new FragmentVideoBinding((FrameLayout) rootView, mFeedPlayerView, mIvCover,
          mIvVideoPay, mLLHint, mRLContent, mRLNotPlay, mTvHint, mTvUnlockAll, mTvUnlockOne,
          mTvVideoInfo, mTvVideoListChange, mTvVideoName, mTvVideoState, mViewSplit1, mViewSplit2);
    }
    // getResourceName turns the int id into its full name, in the form package:id/mIvCover, for
    // the message. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
