/*
 * Holds typed references to the views of the activity_personauthresult layout: a RelativeLayout
 * root with seven required children, including two ShapeableImageView fields and a TitleBar. Both
 * inflate overloads lead into bind, which finds each child by id beneath the root and builds the
 * instance through the private constructor. getRoot returns that root for display.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityPersonauthresultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from id iv_left. The field type must match the layout element, or the assignment from
   * findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final ShapeableImageView ivRight;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llRight;

  /**
   * TitleBar found under id title. ActivityReportBinding looks up the same id name in its own
   * layout.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpdateavatar;

  private ActivityPersonauthresultBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivLeft, @NonNull ShapeableImageView ivRight,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llRight, @NonNull TitleBar title,
      @NonNull TextView tvTips, @NonNull TextView tvUpdateavatar) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivStatus = ivStatus;
    this.llRight = llRight;
    this.title = title;
    this.tvTips = tvTips;
    this.tvUpdateavatar = tvUpdateavatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonauthresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers that show the result as an activity's whole content, with no container
    // to size against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonauthresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personauthresult, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The @Nullable mark only allows null together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonauthresultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_left;
      // findChildViewById searches the root's descendants, not the root view itself, and returns
      // null rather than throwing when the id is absent.
      ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ShapeableImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_updateavatar;
      TextView tvUpdateavatar = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateavatar == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The cast assumes the root is a
      // RelativeLayout.
      return new ActivityPersonauthresultBinding((RelativeLayout) rootView, ivLeft, ivRight,
          ivStatus, llRight, title, tvTips, tvUpdateavatar);
    }
    // getResourceName gives "package:type/entry", so the message reads like "...:
    // com.jalletia.jetpack:id/tv_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
