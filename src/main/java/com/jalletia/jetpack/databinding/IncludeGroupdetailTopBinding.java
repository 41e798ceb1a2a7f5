/*
 * Binds the include_groupdetail_top layout, whose root is a LinearLayout, and exposes four
 * RelativeLayout children. Both inflate overloads end in bind, which resolves rl_addfriend,
 * rl_more, rl_share and rl_top in that order and throws a NullPointerException on the first one
 * absent. A constructed binding therefore always holds all four children.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class IncludeGroupdetailTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAddfriend;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Private, so bind is the only way to construct an instance, and the non-null contract of every
   * field rests on its checks.
   */
  private IncludeGroupdetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAddfriend, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.rlAddfriend = rlAddfriend;
    this.rlMore = rlMore;
    this.rlShare = rlShare;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGroupdetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGroupdetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays detached here so the single addView below is the only attachment; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_groupdetail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGroupdetailTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_addfriend;
      RelativeLayout rlAddfriend = ViewBindings.findChildViewById(rootView, id);
      if (rlAddfriend == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new IncludeGroupdetailTopBinding((LinearLayout) rootView, rlAddfriend, rlMore, rlShare,
          rlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
