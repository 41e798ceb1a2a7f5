/*
 * Wraps one inflated activity_auth_sms_code layout so its ConstraintLayout root and nine views
 * found by id are reachable through final fields. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up every required id in a fixed order and either returns a fully
 * populated instance or throws, so an instance never has a null field. No other state is kept, and
 * each call makes a new binding for the tree it is given.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.pinedittext.SquarePinField;

public final class ActivityAuthSmsCodeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as ConstraintLayout, because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final SquarePinField squareField;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tt;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityAuthSmsCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llTip, @NonNull SquarePinField squareField, @NonNull TitleBar title,
      @NonNull TextView tt, @NonNull TextView tv1, @NonNull TextView tvLogin,
      @NonNull TextView tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.iv = iv;
    this.llTip = llTip;
    this.squareField = squareField;
    this.title = title;
    this.tt = tt;
    this.tv1 = tv1;
    this.tvLogin = tvLogin;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent without attaching still lets the inflater build the root's layout params from
   * it. If attachToParent is true, parent must be non-null because the root is then added with
   * addView.
   */
  @NonNull
  public static ActivityAuthSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so the inflater returns the layout's own root rather
    // than the parent, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.activity_auth_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also the entry point for a tree inflated elsewhere. rootView must be this layout's
   * ConstraintLayout root, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityAuthSmsCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.squareField;
      SquarePinField squareField = ViewBindings.findChildViewById(rootView, id);
      if (squareField == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityAuthSmsCodeBinding((ConstraintLayout) rootView, iv, llTip, squareField,
          title, tt, tv1, tvLogin, tvTime, tvTips);
    }
    // id still holds the failed lookup. For example, if iv is found but ll_tip is not, id is
    // R.id.ll_tip and the message ends with a resource name such as "…:id/ll_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
