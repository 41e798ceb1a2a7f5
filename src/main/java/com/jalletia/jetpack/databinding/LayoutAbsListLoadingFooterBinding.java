/*
 * Binds the layout_abs_list_loading_footer layout, a LinearLayout root holding a Material
 * CircularProgressIndicator and a TextView. The inflate overloads inflate the layout and pass its
 * root to bind, which requires both children and throws if either ID is not found.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jalletia.jetpack.R;

@SuppressWarnings("UnusedDeclaration")
public final class LayoutAbsListLoadingFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with the ID loading; a view with that ID but another type throws ClassCastException at
   * the lookup in bind rather than being reported as missing.
   */
  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final TextView text;

  private LayoutAbsListLoadingFooterBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator loading, @NonNull TextView text) {
    this.rootView = rootView;
    this.loading = loading;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbsListLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAbsListLoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_abs_list_loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAbsListLoadingFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // loading is checked before text, so if both are absent the message names loading; if only
      // text is absent, id holds R.id.text when the block is left.
      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new LayoutAbsListLoadingFooterBinding((LinearLayout) rootView, loading, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
