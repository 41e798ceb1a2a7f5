/*
 * Maps the activity_searchvideo layout onto typed final fields so callers reach its views without
 * repeated lookups. Both inflate methods end in bind, which checks that every required view is
 * present and then builds the instance through the private constructor. If a view is absent it
 * throws a NullPointerException that names the missing ID. The root passed to bind must be a
 * RelativeLayout, because bind casts it before construction.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final IncludeSearchvideoBinding includeTop;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvHint;

  private ActivitySearchvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flowLayout, @NonNull IncludeSearchvideoBinding includeTop,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlTop, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.includeTop = includeTop;
    this.ivDelete = ivDelete;
    this.rlTop = rlTop;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so bind gets the inflated root
    // rather than the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_searchvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchvideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.flow_layout;
      // The view type is inferred from the assignment, so a view with this ID that is not a
      // TagFlowLayout fails with a ClassCastException instead of reaching the null check.
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      IncludeSearchvideoBinding binding_includeTop = IncludeSearchvideoBinding.bind(includeTop);

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivitySearchvideoBinding((RelativeLayout) rootView, flowLayout,
          binding_includeTop, ivDelete, rlTop, tvHint);
    }
    // Reached only through a break, with id still holding the failed lookup; a missing iv_delete,
    // for example, yields a message ending in id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
