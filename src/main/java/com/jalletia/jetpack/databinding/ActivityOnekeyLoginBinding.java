/*
 * Wraps the activity_onekey_login layout, whose root is a ConstraintLayout, and exposes five typed
 * child views. Both inflate overloads end in bind, which checks every child in order and throws on
 * the first one that is missing. The only way to get an instance is through bind, because the
 * constructor is private. The views are held in final fields and are read as they are, with no
 * other state.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalletia.jetpack.R;

public final class ActivityOnekeyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialButton mbLogin;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this, and only after each of the five lookups has returned non-null.
   */
  private ActivityOnekeyLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull MaterialButton mbLogin, @NonNull TextView tv, @NonNull TextView tvOther,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.mbLogin = mbLogin;
    this.tv = tv;
    this.tvOther = tvOther;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the returned root stays detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is this layout's root; the parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_onekey_login, parent, false);
    // A true attachToParent with a null parent has no view to add to, so callers pass true only
    // together with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnekeyLoginBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mb_login;
      // The assignment casts to MaterialButton, so a view of another type under mb_login fails
      // with ClassCastException instead of the missing-view message.
      MaterialButton mbLogin = ViewBindings.findChildViewById(rootView, id);
      if (mbLogin == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts views inflated from a layout
      // with that root type.
      return new ActivityOnekeyLoginBinding((ConstraintLayout) rootView, ivIcon, mbLogin, tv,
          tvOther, tvPhone);
    }
    // This is reached only from a break, so id still holds the first id that was not found, for
    // example tv_other when iv_icon, mb_login and tv all resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
