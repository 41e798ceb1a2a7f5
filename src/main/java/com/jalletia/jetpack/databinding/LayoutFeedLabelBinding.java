/*
 * Binds layout_feed_label, whose root is a single MaterialButton with no child views to look up,
 * so the binding holds only that root. inflate creates the button and passes it to bind, which
 * checks for null and casts.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalletia.jetpack.R;

public final class LayoutFeedLabelBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private LayoutFeedLabelBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The button is inflated without attaching, so parent supplies only LayoutParams. A true
    // attachToParent then adds the button and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_feed_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedLabelBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the id lookups other bindings do and fails with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than MaterialButton fails this cast with ClassCastException.
    return new LayoutFeedLabelBinding((MaterialButton) rootView);
  }
}
