/*
 * Gives typed access to the activity_praise_detail layout: a ConstraintLayout root and eight
 * required descendants. Among them are a TabLayout, a ViewPager2, a DrawableTextView from this
 * app's view package and a plain View under id mViewGradient. inflate produces the root and defers
 * to bind. bind resolves the ids one by one and either returns a fully populated instance or
 * throws, never a partial one.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.DrawableTextView;

public final class ActivityPraiseDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as the narrower ConstraintLayout type, which the ViewBinding interface
   * allows through Java's covariant return types.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout separate from rootView, found by id mConstraintInfo among the root's
   * descendants.
   */
  @NonNull
  public final ConstraintLayout mConstraintInfo;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvImage;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final DrawableTextView mTvLocation;

  /**
   * Typed as plain View, so any element with id mViewGradient satisfies the lookup whatever its
   * class.
   */
  @NonNull
  public final View mViewGradient;

  @NonNull
  public final ViewPager2 mViewPager;

  private ActivityPraiseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintInfo, @NonNull ImageView mIvBack,
      @NonNull ImageView mIvImage, @NonNull TabLayout mTabLayout, @NonNull TextView mTvContent,
      @NonNull DrawableTextView mTvLocation, @NonNull View mViewGradient,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mConstraintInfo = mConstraintInfo;
    this.mIvBack = mIvBack;
    this.mIvImage = mIvImage;
    this.mTabLayout = mTabLayout;
    this.mTvContent = mTvContent;
    this.mTvLocation = mTvLocation;
    this.mViewGradient = mViewGradient;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPraiseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraiseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the root's layout params. Attachment is left to the addView
    // call below, so the return value stays the inflated root.
    View root = inflater.inflate(R.layout.activity_praise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraiseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the throw after it, with id already set to the
    // lookup that failed. For example, a missing mTabLayout leaves id at R.id.mTabLayout even
    // though the three views before it were found.
    missingId: {
      id = R.id.mConstraintInfo;
      ConstraintLayout mConstraintInfo = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintInfo == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      ImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvLocation;
      DrawableTextView mTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (mTvLocation == null) {
        break missingId;
      }

      id = R.id.mViewGradient;
      View mViewGradient = ViewBindings.findChildViewById(rootView, id);
      if (mViewGradient == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new ActivityPraiseDetailBinding((ConstraintLayout) rootView, mConstraintInfo, mIvBack,
          mIvImage, mTabLayout, mTvContent, mTvLocation, mViewGradient, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
