/*
 * Wraps the pop_enddatetips layout: inflate produces a RelativeLayout tree and bind resolves its
 * tvSubmit and tvTips TextViews, constructing the binding only after both are found. The result
 * gives typed access to those two views plus the root via getRoot.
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

import com.jalletia.jetpack.R;

public final class PopEnddatetipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  private PopEnddatetipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSubmit,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEnddatetipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEnddatetipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_enddatetips, parent, false);
    // addView is done here instead of passing attachToParent to the inflater, so inflate always
    // returns the layout's root rather than the parent; a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEnddatetipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      // tv_submit is checked first, so if both views are absent the error reports tv_submit.
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new PopEnddatetipsBinding((RelativeLayout) rootView, tvSubmit, tvTips);
    }
    // The message is built from the resource name of the ID that failed, e.g.
    // "com.jalletia.jetpack:id/tv_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
