/*
 * Binds the item_circle_default_img layout to typed fields for its root RelativeLayout, one
 * ShapeableImageView and one TextView. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by id, casts the root, and hands the views to the
 * private constructor, and it also works on a view inflated elsewhere.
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

public final class ItemCircleDefaultImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final TextView tvNum;

  private ItemCircleDefaultImgBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCircleDefaultImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleDefaultImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still size the view from
    // it, while the check below decides whether to add it; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_circle_default_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleDefaultImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so it still names the view that came back null; with iv_left
      // found and tv_num absent, the message ends with the tv_num resource name.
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

      return new ItemCircleDefaultImgBinding((RelativeLayout) rootView, ivLeft, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
