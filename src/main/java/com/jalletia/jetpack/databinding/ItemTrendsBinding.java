/*
 * Binds the item_trends layout's ten child views to typed final fields, with a RelativeLayout as
 * the root. Either inflate overload builds the layout and passes its root to bind. bind looks each
 * view up by id in a fixed order and stops at the first one it cannot find, throwing with that
 * id's resource name. Only a complete set of views produces a binding, so callers can use every
 * field without null checks.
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
import com.jalletia.jetpack.R;

public final class ItemTrendsBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, whose return type is the concrete RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llZan;

  /**
   * Typed as LinearLayout despite its name, so bind requires the view with id rl_parent to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZannum;

  /**
   * Typed as a plain View, so any view class with id view_bottom is accepted.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ItemTrendsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivBg,
      @NonNull ImageView ivPlay, @NonNull ImageView ivZan, @NonNull LinearLayout llZan,
      @NonNull LinearLayout rlParent, @NonNull TextView tvDetail, @NonNull TextView tvName,
      @NonNull TextView tvZannum, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivPlay = ivPlay;
    this.ivZan = ivZan;
    this.llZan = llZan;
    this.rlParent = rlParent;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvZannum = tvZannum;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand if asked. The return value therefore
    // stays the layout root whatever attachToParent is. A non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ten lookups run in field order. If only iv_zan is missing, the first three succeed, id
    // becomes R.id.iv_zan, and control jumps past the return to the throw.
    missingId: {
      id = R.id.iv_avatar;
      // The target type is taken from the assignment, so a view with this id but a different class
      // fails with ClassCastException rather than the missing-view error.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      LinearLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zannum;
      TextView tvZannum = ViewBindings.findChildViewById(rootView, id);
      if (tvZannum == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ItemTrendsBinding((RelativeLayout) rootView, ivAvatar, ivBg, ivPlay, ivZan, llZan,
          rlParent, tvDetail, tvName, tvZannum, viewBottom);
    }
    // Reached only through a break, so id always holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
