/*
 * Exposes the eight views of the item_three_picture layout under a LinearLayout root: three
 * ShapeableImageViews, an ImageView, two plain Views, a DrawableTextView and a TextView. inflate
 * inflates the layout and delegates to bind. bind resolves the ids one by one and only then calls
 * the private constructor, so an instance never exists with a view unset. The fields are public
 * and final, so they can be read but never reassigned.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.DrawableTextView;

public final class ItemThreePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView mIv;

  @NonNull
  public final ShapeableImageView mIv2;

  @NonNull
  public final ShapeableImageView mIv3;

  @NonNull
  public final ImageView mIvLike;

  /**
   * mSplit and mSplitTop are plain View references, so without a cast only View methods such as
   * setVisibility are available.
   */
  @NonNull
  public final View mSplit;

  @NonNull
  public final View mSplitTop;

  /**
   * Declared with the DrawableTextView type, so the view under mTvAddress in the layout must be of
   * that class or the assignment in bind fails.
   */
  @NonNull
  public final DrawableTextView mTvAddress;

  @NonNull
  public final TextView mTvContent;

  private ItemThreePictureBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView mIv,
      @NonNull ShapeableImageView mIv2, @NonNull ShapeableImageView mIv3,
      @NonNull ImageView mIvLike, @NonNull View mSplit, @NonNull View mSplitTop,
      @NonNull DrawableTextView mTvAddress, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mIv = mIv;
    this.mIv2 = mIv2;
    this.mIv3 = mIv3;
    this.mIvLike = mIvLike;
    this.mSplit = mSplit;
    this.mSplitTop = mSplitTop;
    this.mTvAddress = mTvAddress;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params. addView below then puts the
    // root into parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_three_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreePictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup leaves the block early through break. The checks run in the order mIv,
    // mIv2, mIv3, mIvLike, mSplit, mSplitTop, mTvAddress, mTvContent, so a layout lacking both
    // mIv3 and mTvContent reports only mIv3.
    missingId: {
      id = R.id.mIv;
      ShapeableImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mIv2;
      ShapeableImageView mIv2 = ViewBindings.findChildViewById(rootView, id);
      if (mIv2 == null) {
        break missingId;
      }

      id = R.id.mIv3;
      ShapeableImageView mIv3 = ViewBindings.findChildViewById(rootView, id);
      if (mIv3 == null) {
        break missingId;
      }

      id = R.id.mIvLike;
      ImageView mIvLike = ViewBindings.findChildViewById(rootView, id);
      if (mIvLike == null) {
        break missingId;
      }

      id = R.id.mSplit;
      View mSplit = ViewBindings.findChildViewById(rootView, id);
      if (mSplit == null) {
        break missingId;
      }

      id = R.id.mSplitTop;
      View mSplitTop = ViewBindings.findChildViewById(rootView, id);
      if (mSplitTop == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      // The lookup result is cast to DrawableTextView on assignment, so a different view class
      // under this id throws ClassCastException instead of reaching the null check.
      DrawableTextView mTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      return new ItemThreePictureBinding((LinearLayout) rootView, mIv, mIv2, mIv3, mIvLike, mSplit,
          mSplitTop, mTvAddress, mTvContent);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
