/*
 * Binds the circle_yhdetail layout to named fields: a LinearLayout tree holding two
 * ShapeableImageViews, four TextViews and an inner LinearLayout. inflate builds the tree and
 * forwards to bind. bind fetches each child by id in turn and either returns a fully populated
 * binding or throws, naming the first id it could not find. llParent is not a separate child but
 * the root itself.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class CircleYhdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivYyLeft;

  @NonNull
  public final ShapeableImageView ivYyRight;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSeconds;

  /**
   * Declared and looked up as a LinearLayout, so the view with id tv_time must be a LinearLayout
   * container rather than a TextView.
   */
  @NonNull
  public final LinearLayout tvTime;

  private CircleYhdetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivYyLeft, @NonNull ShapeableImageView ivYyRight,
      @NonNull LinearLayout llParent, @NonNull TextView tvContent, @NonNull TextView tvHour,
      @NonNull TextView tvMin, @NonNull TextView tvSeconds, @NonNull LinearLayout tvTime) {
    this.rootView = rootView;
    this.ivYyLeft = ivYyLeft;
    this.ivYyRight = ivYyRight;
    this.llParent = llParent;
    this.tvContent = tvContent;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvSeconds = tvSeconds;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleYhdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleYhdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_yhdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleYhdetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching. After a miss on, say, tv_min, the code after the block
      // reports tv_min, and the later tv_seconds and tv_time lookups are skipped.
      id = R.id.iv_yy_left;
      ShapeableImageView ivYyLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivYyLeft == null) {
        break missingId;
      }

      id = R.id.iv_yy_right;
      ShapeableImageView ivYyRight = ViewBindings.findChildViewById(rootView, id);
      if (ivYyRight == null) {
        break missingId;
      }

      // No lookup happens for llParent: it is the root cast to LinearLayout, so it and getRoot
      // return the same object and it can never take the missing-id path.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The result is cast to the declared variable type at this assignment, so a view with this
      // id but of another class throws ClassCastException here instead of reaching the missing-id
      // path.
      LinearLayout tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new CircleYhdetailBinding((LinearLayout) rootView, ivYyLeft, ivYyRight, llParent,
          tvContent, tvHour, tvMin, tvSeconds, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
