/*
 * Wraps the item_add_friend_apply layout, keeping typed references to its LinearLayout root, a
 * ConstraintLayout, two ShapeableImageViews and a TextView. Callers either use inflate, which
 * loads the layout unattached and passes the root to bind, or call bind directly on a view they
 * already have. bind checks the four required children in order and throws on the first one it
 * cannot find, so every field of a returned binding is non-null.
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

public final class ItemAddFriendApplyBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, and returned by getRoot.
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
  public final TextView mTvContent;

  private ItemAddFriendApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout mConstraintRoot, @NonNull ShapeableImageView mIvOne,
      @NonNull ShapeableImageView mIvTwo, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mConstraintRoot = mConstraintRoot;
    this.mIvOne = mIvOne;
    this.mIvTwo = mIvTwo;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below. A true flag
    // with a null parent therefore throws when addView is called.
    View root = inflater.inflate(R.layout.item_add_friend_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFriendApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the constructor to the throw, with id left on the lookup that failed.
    // For example, a missing mIvTwo throws with R.id.mIvTwo.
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

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAddFriendApplyBinding((LinearLayout) rootView, mConstraintRoot, mIvOne, mIvTwo,
          mTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
