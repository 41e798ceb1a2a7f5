/*
 * Binds the item_selectimgshitory layout: a RelativeLayout root holding two ImageViews, two inner
 * RelativeLayouts and two TextViews. inflate creates the tree and hands it to bind. bind searches
 * the six ids in the order iv_bg, iv_select, rl_select, rl_time, tv_num, tv_seconds and stops at
 * the first absent one. The private constructor runs only after all six are found, so every public
 * field of a binding is non-null.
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

public final class ItemSelectimgshitoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSelect;

  /**
   * One of two child RelativeLayouts bound by id. The root itself is held separately in rootView
   * and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSeconds;

  private ItemSelectimgshitoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout rlSelect, @NonNull RelativeLayout rlTime,
      @NonNull TextView tvNum, @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSelect = ivSelect;
    this.rlSelect = rlSelect;
    this.rlTime = rlTime;
    this.tvNum = tvNum;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectimgshitoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectimgshitoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-based layout params and still
    // returns the item root for bind.
    View root = inflater.inflate(R.layout.item_selectimgshitory, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectimgshitoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // rlSelect and rlTime share a type, as do ivBg and ivSelect, and tvNum and tvSeconds, so
      // swapping either member of a pair here would still compile. The argument order must follow
      // the constructor's parameters. The cast assumes a RelativeLayout root.
      return new ItemSelectimgshitoryBinding((RelativeLayout) rootView, ivBg, ivSelect, rlSelect,
          rlTime, tvNum, tvSeconds);
    }
    // Example: with the first four views present and tv_num absent, id is R.id.tv_num here, and
    // tv_seconds is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
