/*
 * Wraps a layout whose root is itself a StyledPlayerControlView and exposes that one view as both
 * the root and exoController. The inflate overloads build the view from the layout resource and
 * hand it to bind. bind rejects null and casts the root. No child lookup happens because the only
 * bound view is the root.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.jalletia.jetpack.R;

public final class LayoutExoPlayerControllerViewBinding implements ViewBinding {
  @NonNull
  private final StyledPlayerControlView rootView;

  @NonNull
  public final StyledPlayerControlView exoController;

  private LayoutExoPlayerControllerViewBinding(@NonNull StyledPlayerControlView rootView,
      @NonNull StyledPlayerControlView exoController) {
    this.rootView = rootView;
    this.exoController = exoController;
  }

  @Override
  @NonNull
  public StyledPlayerControlView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExoPlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExoPlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching is done by hand below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_exo_player_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExoPlayerControllerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast object fills both fields, so getRoot() and exoController are one view; a root
    // of any other type throws ClassCastException here.
    StyledPlayerControlView exoController = (StyledPlayerControlView) rootView;

    return new LayoutExoPlayerControllerViewBinding((StyledPlayerControlView) rootView,
        exoController);
  }
}
