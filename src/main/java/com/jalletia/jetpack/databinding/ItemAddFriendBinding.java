/*
 * Binds the item_add_friend layout: a LinearLayout root holding a ConstraintLayout, two
 * ShapeableImageViews and three TextViews (mTvAgree, mTvContent, mTvRefuse). inflate loads the
 * layout without attaching it, adds it to the given parent if asked, then defers to bind. bind
 * resolves the six required children one by one in a fixed order. It either returns a binding
 * whose public fields are all non-null or throws, naming the first id it could not resolve. The
 * references are final, so one binding serves one view tree for its whole life.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class ItemAddFriendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintRoot;

  @NonNull
  public final ShapeableImageView mIvOne;

  @NonNull
  public final ShapeableImageView mIvTwo;

  @NonNull
  public final TextView mTvAgree;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvRefuse;

  private ItemAddFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout mConstraintRoot, @NonNull ShapeableImageView mIvOne,
      @NonNull ShapeableImageView mIvTwo, @NonNull TextView mTvAgree, @NonNull TextView mTvContent,
      @NonNull TextView mTvRefuse) {
    this.rootView = rootView;
    this.mConstraintRoot = mConstraintRoot;
    this.mIvOne = mIvOne;
    this.mIvTwo = mIvTwo;
    this.mTvAgree = mTvAgree;
    this.mTvContent = mTvContent;
    this.mTvRefuse = mTvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater and the add is done below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFriendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: mConstraintRoot, mIvOne, mIvTwo, mTvAgree, mTvContent,
    // mTvRefuse. If the first three are found and mTvAgree is not, the break fires with id equal
    // to R.id.mTvAgree, and the last two are never looked up.
    missingId: {
      id = R.id.mConstraintRoot;
      ConstraintLayout mConstraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintRoot == null) {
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

      id = R.id.mTvAgree;
      TextView mTvAgree = ViewBindings.findChildViewById(rootView, id);
      if (mTvAgree == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvRefuse;
      TextView mTvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (mTvRefuse == null) {
        break missingId;
      }

      return new ItemAddFriendBinding((LinearLayout) rootView, mConstraintRoot, mIvOne, mIvTwo,
          mTvAgree, mTvContent, mTvRefuse);
    }
    // Reached only through a break. The resource name makes the exception message point at the
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
