/*
 * Binds the activity_layout_login layout, a FrameLayout root holding an ImageView and a
 * MaterialButton. Every inflation goes through bind, which requires action_close and then
 * action_login to exist below the root. If either is absent, bind throws before any instance is
 * built, naming the first missing id.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalletia.jetpack.R;

public final class ActivityLayoutLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final MaterialButton actionLogin;

  /**
   * Private; each argument has already been null-checked in bind before this runs.
   */
  private ActivityLayoutLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView actionClose,
      @NonNull MaterialButton actionLogin) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.actionLogin = actionLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_layout_login, parent, false);
    // Attachment happens after inflation and before bind, so a failed bind still leaves the root
    // inside parent; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.action_close;
      ImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.action_login;
      MaterialButton actionLogin = ViewBindings.findChildViewById(rootView, id);
      if (actionLogin == null) {
        break missingId;
      }

      // Requires the root element to be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityLayoutLoginBinding((FrameLayout) rootView, actionClose, actionLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Also reached when the second lookup fails after the first succeeded; the message then names
    // action_login.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
