/*
 * Wraps the view tree of the item_one_picture layout, whose root must be a LinearLayout, and
 * exposes six child views as public final fields. Callers either use an inflate overload, both of
 * which end in bind, or hand an already inflated root straight to bind. bind looks up each child
 * by ID and builds an instance only when every one is found; otherwise it throws. As a result, a
 * constructed binding never holds a null view, and its fields are set once in the private
 * constructor.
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

public final class ItemOnePictureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the view a caller adds to a list row or
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView mIv;

  @NonNull
  public final ImageView mIvLike;

  @NonNull
  public final View mSplit;

  @NonNull
  public final View mSplitTop;

  @NonNull
  public final DrawableTextView mTvAddress;

  @NonNull
  public final TextView mTvContent;

  private ItemOnePictureBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView mIv,
      @NonNull ImageView mIvLike, @NonNull View mSplit, @NonNull View mSplitTop,
      @NonNull DrawableTextView mTvAddress, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mIv = mIv;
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
  public static ItemOnePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is left to the next step, so the root's layout attributes
    // are resolved against parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_one_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnePictureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    // Lookups run in field order. If both mIvLike and mTvContent are absent, the message names
    // mIvLike, because the block is left at the first null.
    missingId: {
      id = R.id.mIv;
      ShapeableImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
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
      DrawableTextView mTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // even after all six children were found.
      return new ItemOnePictureBinding((LinearLayout) rootView, mIv, mIvLike, mSplit, mSplitTop,
          mTvAddress, mTvContent);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
