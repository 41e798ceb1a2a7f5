/*
 * Binds the item_circle_fujinnight_normal layout to typed fields for its root RelativeLayout, two
 * ShapeableImageViews and three TextViews. inflate builds the tree and passes it to bind. bind
 * looks the five children up in a fixed order and stops at the first one that is absent. Only when
 * all five are found does it call the private constructor, so no field of a finished instance is
 * null.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class ItemCircleFujinnightNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final ShapeableImageView ivRight;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvTips;

  /**
   * Reached only from bind after every child has been checked, which is why each parameter can be
   * marked NonNull without a check here.
   */
  private ItemCircleFujinnightNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivLeft, @NonNull ShapeableImageView ivRight,
      @NonNull TextView tvDetails, @NonNull TextView tvNames, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvDetails = tvDetails;
    this.tvNames = tvNames;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleFujinnightNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until whoever
    // receives it adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleFujinnightNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below, and a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_circle_fujinnight_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleFujinnightNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run iv_left, iv_right, tv_details, tv_names, tv_tips, and id is updated before
      // each one; if both iv_right and tv_tips were missing, only iv_right would be reported,
      // because the block is left at the first null.
      id = R.id.iv_left;
      ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ShapeableImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_names;
      TextView tvNames = ViewBindings.findChildViewById(rootView, id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-view exception.
      return new ItemCircleFujinnightNormalBinding((RelativeLayout) rootView, ivLeft, ivRight,
          tvDetails, tvNames, tvTips);
    }
    // getResourceName turns the numeric id held at the break into its full resource name, such as
    // one ending in id/tv_names, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
