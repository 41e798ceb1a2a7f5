/*
 * Holds typed references to sixteen views of the activity_crop layout, found once so that callers
 * avoid repeated lookups. Either inflate overload creates the layout and hands its root to bind. A
 * caller can also pass an already inflated view straight to bind. bind checks all sixteen required
 * ids in a fixed order and builds an instance only if every one is found; otherwise it throws. All
 * fields are final and set once in the private constructor, so an instance always refers to a
 * single view tree.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.ClipImageView;

public final class ActivityCropBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout, and it is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three ClipImageView fields are bound separately, and each is required, so a layout that
   * lacks any one of them fails in bind.
   */
  @NonNull
  public final ClipImageView clipViewLayout1;

  @NonNull
  public final ClipImageView clipViewLayout2;

  @NonNull
  public final ClipImageView clipViewLayout3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDui;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlBili;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCuo;

  @NonNull
  public final RelativeLayout rlDui;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvFourthiry;

  @NonNull
  public final TextView tvOneone;

  @NonNull
  public final TextView tvThiryfour;

  @NonNull
  public final TextView tvYuanshi;

  /**
   * Only bind calls this constructor, and only after it has confirmed that every argument is
   * non-null.
   */
  private ActivityCropBinding(@NonNull RelativeLayout rootView,
      @NonNull ClipImageView clipViewLayout1, @NonNull ClipImageView clipViewLayout2,
      @NonNull ClipImageView clipViewLayout3, @NonNull ImageView ivBg, @NonNull ImageView ivCancel,
      @NonNull ImageView ivDui, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlBili,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCuo,
      @NonNull RelativeLayout rlDui, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvFourthiry, @NonNull TextView tvOneone, @NonNull TextView tvThiryfour,
      @NonNull TextView tvYuanshi) {
    this.rootView = rootView;
    this.clipViewLayout1 = clipViewLayout1;
    this.clipViewLayout2 = clipViewLayout2;
    this.clipViewLayout3 = clipViewLayout3;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivDui = ivDui;
    this.rlBg = rlBg;
    this.rlBili = rlBili;
    this.rlBottom = rlBottom;
    this.rlCuo = rlCuo;
    this.rlDui = rlDui;
    this.rlTop = rlTop;
    this.tvFourthiry = tvFourthiry;
    this.tvOneone = tvOneone;
    this.tvThiryfour = tvThiryfour;
    this.tvYuanshi = tvYuanshi;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View return type
   * declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters from the layout file are not turned into LayoutParams.
   * The view is left detached for the caller to place.
   */
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so it can build matching LayoutParams, and attachToRoot is
   * always false, so it returns the inflated root rather than parent. Attaching, when asked,
   * happens afterwards through addView, so the same root reaches bind in both cases.
   */
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the children of rootView
   * rather than rootView itself. The first null ends the search, so when several views are
   * missing, only the first in this order is reported.
   */
  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // It is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message needs.
    int id;
    // Any break out of this block skips the return and falls through to the throw below.
    missingId: {
      // Each id is stored before its lookup, so the value left in id is exactly the one that came
      // back null. For example, if rl_bili is absent, id holds R.id.rl_bili when the block is
      // left, the message names that resource, and rl_bottom onward are never looked up.
      id = R.id.clipViewLayout1;
      ClipImageView clipViewLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clipViewLayout1 == null) {
        break missingId;
      }

      id = R.id.clipViewLayout2;
      ClipImageView clipViewLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (clipViewLayout2 == null) {
        break missingId;
      }

      id = R.id.clipViewLayout3;
      ClipImageView clipViewLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (clipViewLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_dui;
      ImageView ivDui = ViewBindings.findChildViewById(rootView, id);
      if (ivDui == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_bili;
      RelativeLayout rlBili = ViewBindings.findChildViewById(rootView, id);
      if (rlBili == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_cuo;
      RelativeLayout rlCuo = ViewBindings.findChildViewById(rootView, id);
      if (rlCuo == null) {
        break missingId;
      }

      id = R.id.rl_dui;
      RelativeLayout rlDui = ViewBindings.findChildViewById(rootView, id);
      if (rlDui == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_fourthiry;
      TextView tvFourthiry = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthiry == null) {
        break missingId;
      }

      id = R.id.tv_oneone;
      TextView tvOneone = ViewBindings.findChildViewById(rootView, id);
      if (tvOneone == null) {
        break missingId;
      }

      id = R.id.tv_thiryfour;
      TextView tvThiryfour = ViewBindings.findChildViewById(rootView, id);
      if (tvThiryfour == null) {
        break missingId;
      }

      id = R.id.tv_yuanshi;
      TextView tvYuanshi = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanshi == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException, after all lookups have succeeded.
      return new ActivityCropBinding((RelativeLayout) rootView, clipViewLayout1, clipViewLayout2,
          clipViewLayout3, ivBg, ivCancel, ivDui, rlBg, rlBili, rlBottom, rlCuo, rlDui, rlTop,
          tvFourthiry, tvOneone, tvThiryfour, tvYuanshi);
    }
    // getResourceName turns the int id into its package:type/name form so that the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers either get an instance with every field set or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
