/*
 * Binds the item_four_picture layout, a LinearLayout root whose nine required children become
 * typed final fields: four ShapeableImageViews, a like ImageView, two plain Views, a
 * DrawableTextView and a TextView. The inflate overloads create the tree and pass it to bind. bind
 * resolves the children in the order the fields are declared and constructs the binding only after
 * the last one is found. Callers read the views through the public fields and the root through
 * getRoot.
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

public final class ItemFourPictureBinding implements ViewBinding {
  /**
   * The inflated root, returned typed as LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView mIv;

  @NonNull
  public final ShapeableImageView mIv2;

  @NonNull
  public final ShapeableImageView mIv3;

  @NonNull
  public final ShapeableImageView mIv4;

  @NonNull
  public final ImageView mIvLike;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mSplit;

  @NonNull
  public final View mSplitTop;

  /**
   * Typed as the app's own DrawableTextView, so the view under mTvAddress in the layout must be
   * that class.
   */
  @NonNull
  public final DrawableTextView mTvAddress;

  @NonNull
  public final TextView mTvContent;

  /**
   * All ten references arrive already resolved and non-null from bind.
   */
  private ItemFourPictureBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView mIv,
      @NonNull ShapeableImageView mIv2, @NonNull ShapeableImageView mIv3,
      @NonNull ShapeableImageView mIv4, @NonNull ImageView mIvLike, @NonNull View mSplit,
      @NonNull View mSplitTop, @NonNull DrawableTextView mTvAddress, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mIv = mIv;
    this.mIv2 = mIv2;
    this.mIv3 = mIv3;
    this.mIv4 = mIv4;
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
  public static ItemFourPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_four_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Checks run from mIv through mTvContent. If mIv3 is the first missing view, id holds
    // R.id.mIv3 at the break, and the remaining lookups are skipped.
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

      id = R.id.mIv4;
      ShapeableImageView mIv4 = ViewBindings.findChildViewById(rootView, id);
      if (mIv4 == null) {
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
      // findChildViewById is generic, so its result takes the type of the variable it is assigned
      // to. A view of another class under mTvAddress would fail here with a ClassCastException.
      DrawableTextView mTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Any other root type throws ClassCastException.
      return new ItemFourPictureBinding((LinearLayout) rootView, mIv, mIv2, mIv3, mIv4, mIvLike,
          mSplit, mSplitTop, mTvAddress, mTvContent);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
