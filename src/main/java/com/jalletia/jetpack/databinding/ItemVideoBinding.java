/*
 * Binds the item_video layout, whose root is a RelativeLayout, to five typed final fields. Callers
 * either inflate the layout through the two inflate overloads or pass an existing root to bind.
 * bind finds each child by id in field order and returns a binding only when all five are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.DrawableTextView;

public final class ItemVideoBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView mIvCover;

  @NonNull
  public final ImageView mIvVideoPay;

  /**
   * bind accepts the view with id mTvVideoLike only if it is a DrawableTextView or a subclass.
   */
  @NonNull
  public final DrawableTextView mTvVideoLike;

  @NonNull
  public final TextView mTvVideoName;

  @NonNull
  public final TextView mTvVideoTime;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView mIvCover, @NonNull ImageView mIvVideoPay,
      @NonNull DrawableTextView mTvVideoLike, @NonNull TextView mTvVideoName,
      @NonNull TextView mTvVideoTime) {
    this.rootView = rootView;
    this.mIvCover = mIvCover;
    this.mIvVideoPay = mIvVideoPay;
    this.mTvVideoLike = mTvVideoLike;
    this.mTvVideoName = mTvVideoName;
    this.mTvVideoTime = mTvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added by hand only on request, so the result is
    // always the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first failure. With mTvVideoName absent, id is R.id.mTvVideoName at the
    // break, and mTvVideoTime is never looked up.
    missingId: {
      id = R.id.mIvCover;
      // The returned type follows from the assignment, so a view with this id but another class
      // throws ClassCastException.
      ShapeableImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mIvVideoPay;
      ImageView mIvVideoPay = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoPay == null) {
        break missingId;
      }

      id = R.id.mTvVideoLike;
      DrawableTextView mTvVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoLike == null) {
        break missingId;
      }

      id = R.id.mTvVideoName;
      TextView mTvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoName == null) {
        break missingId;
      }

      id = R.id.mTvVideoTime;
      TextView mTvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoTime == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here.
      return new ItemVideoBinding((RelativeLayout) rootView, mIvCover, mIvVideoPay, mTvVideoLike,
          mTvVideoName, mTvVideoTime);
    }
    // id holds the failed lookup's id, which is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
