/*
 * Binds the item_circle_night_img layout to typed fields for its root RelativeLayout, one
 * ShapeableImageView and one TextView. Both inflate overloads build the tree and pass it to bind.
 * bind finds the two children by id, casts the root, and builds the instance only when both are
 * present.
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

public final class ItemCircleNightImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final TextView tvNum;

  private ItemCircleNightImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivLeft, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleNightImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleNightImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then adds the view only if attachToParent is
    // true; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_circle_night_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleNightImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_left is checked before tv_num, and id is updated before each lookup, so a layout
      // missing both reports only iv_left.
      id = R.id.iv_left;
      ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast happens after both lookups; a root of another type throws ClassCastException
      // rather than the missing-view exception.
      return new ItemCircleNightImgBinding((RelativeLayout) rootView, ivLeft, tvNum);
    }
    // Converts the id left from the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
