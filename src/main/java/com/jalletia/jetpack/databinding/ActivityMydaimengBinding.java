/*
 * Binds the views of an inflated activity_mydaimeng layout, whose root is a RelativeLayout, to
 * final typed fields. Inflation goes through either inflate overload, which hands the new root to
 * bind. bind resolves the required descendants by id in a fixed order. It then either builds an
 * instance with every field set or throws, naming the first missing id.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

/**
 * Because the root is a RelativeLayout, getRoot returns that type instead of the LinearLayout used
 * by the other bindings.
 */
public final class ActivityMydaimengBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is declared as a ShapeableImageView, so a plain ImageView under iv_avatar would fail the
   * cast in bind.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivZuanshi;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvNowdm;

  @NonNull
  public final TextView tvToplevel;

  @NonNull
  public final TextView tvdmtips;

  @NonNull
  public final TextView tvlevel;

  /**
   * bind reaches the constructor only after all lookups succeed, so no field is null.
   */
  private ActivityMydaimengBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivTop, @NonNull ImageView ivZuanshi,
      @NonNull ProgressBar pb, @NonNull RelativeLayout rlMiddle, @NonNull TitleBar title,
      @NonNull TextView tvNowdm, @NonNull TextView tvToplevel, @NonNull TextView tvdmtips,
      @NonNull TextView tvlevel) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivTop = ivTop;
    this.ivZuanshi = ivZuanshi;
    this.pb = pb;
    this.rlMiddle = rlMiddle;
    this.title = title;
    this.tvNowdm = tvNowdm;
    this.tvToplevel = tvToplevel;
    this.tvdmtips = tvdmtips;
    this.tvlevel = tvlevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMydaimengBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMydaimengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute the root's layout params without attaching it.
    View root = inflater.inflate(R.layout.activity_mydaimeng, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a non-null parent is required, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMydaimengBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each missing view breaks here with id set to it. For example, if tvdmtips is absent, tvlevel
    // is never looked up, and tvdmtips is the one reported.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_zuanshi;
      ImageView ivZuanshi = ViewBindings.findChildViewById(rootView, id);
      if (ivZuanshi == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      RelativeLayout rlMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_nowdm;
      TextView tvNowdm = ViewBindings.findChildViewById(rootView, id);
      if (tvNowdm == null) {
        break missingId;
      }

      id = R.id.tv_toplevel;
      TextView tvToplevel = ViewBindings.findChildViewById(rootView, id);
      if (tvToplevel == null) {
        break missingId;
      }

      id = R.id.tvdmtips;
      TextView tvdmtips = ViewBindings.findChildViewById(rootView, id);
      if (tvdmtips == null) {
        break missingId;
      }

      id = R.id.tvlevel;
      TextView tvlevel = ViewBindings.findChildViewById(rootView, id);
      if (tvlevel == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root class fails this cast even after all
      // lookups succeed.
      return new ActivityMydaimengBinding((RelativeLayout) rootView, ivAvatar, ivTop, ivZuanshi, pb,
          rlMiddle, title, tvNowdm, tvToplevel, tvdmtips, tvlevel);
    }
    // The resource name, for example one ending in id/tvdmtips, replaces the raw integer in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
