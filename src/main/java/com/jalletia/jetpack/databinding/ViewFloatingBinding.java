/*
 * Holds the RelativeLayout root of view_floating plus four children: two ImageViews, a
 * ShapeableImageView and a plain View. Inflation goes through either inflate overload into bind.
 * bind resolves the four ids in declaration order and constructs the binding only when every one
 * is present, throwing with the first absent id's name otherwise.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class ViewFloatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ShapeableImageView mIvHead;

  @NonNull
  public final ImageView mIvRunState;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View mViewState;

  private ViewFloatingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvBg,
      @NonNull ShapeableImageView mIvHead, @NonNull ImageView mIvRunState,
      @NonNull View mViewState) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mIvHead = mIvHead;
    this.mIvRunState = mIvRunState;
    this.mViewState = mViewState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches after inflating rather than during it, so the inflated root, not parent, is what
   * reaches bind; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ViewFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if mIvRunState is missing, mIvBg and mIvHead are found, id ends at R.id.mIvRunState
    // and mViewState is never searched.
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      // The generic lookup result is cast to ShapeableImageView at this assignment, so a view of
      // another class under this id throws ClassCastException.
      ShapeableImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvRunState;
      ImageView mIvRunState = ViewBindings.findChildViewById(rootView, id);
      if (mIvRunState == null) {
        break missingId;
      }

      id = R.id.mViewState;
      View mViewState = ViewBindings.findChildViewById(rootView, id);
      if (mViewState == null) {
        break missingId;
      }

      return new ViewFloatingBinding((RelativeLayout) rootView, mIvBg, mIvHead, mIvRunState,
          mViewState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
