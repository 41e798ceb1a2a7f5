/*
 * Binds the include_friendbottom layout, whose only exposed view is its RelativeLayout root; both
 * inflate overloads funnel into bind, which checks and casts that root.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalletia.jetpack.R;

public final class IncludeFriendbottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IncludeFriendbottomBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFriendbottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFriendbottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, then added only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_friendbottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFriendbottomBinding bind(@NonNull View rootView) {
    // Explicit check, since no child lookup here would otherwise reject a null root; a root that
    // is not a RelativeLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeFriendbottomBinding((RelativeLayout) rootView);
  }
}
