/*
 * Wraps the activity_onekeyauth layout: a LinearLayout root holding six typed children, including
 * a nested LinearLayout and an ImageView. inflate builds the view tree and hands it to bind. bind
 * finds the children in a fixed order, then either builds the binding or throws a
 * NullPointerException that names the first id it could not find. Holders read the fields
 * directly; nothing in the class changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class ActivityOnekeyauthBinding implements ViewBinding {
  /**
   * The root is kept private and read through getRoot, while the child views are public final
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvYinsi;

  /**
   * Private, so bind alone creates instances, and every argument it passes has already passed its
   * null check.
   */
  private ActivityOnekeyauthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llOther, @NonNull TextView tvPhone, @NonNull TextView tvSubmit,
      @NonNull TextView tvUser, @NonNull TextView tvYinsi) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llOther = llOther;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.tvUser = tvUser;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnekeyauthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnekeyauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's root is returned even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_onekeyauth, parent, false);
    if (attachToParent) {
      // This is the only place where attachment happens, which is why a true flag needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnekeyauthBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_other;
      // llOther has the same type as the root, but this lookup finds the view with id ll_other,
      // not the root itself.
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsi == null) {
        break missingId;
      }

      // Fails with ClassCastException, not NullPointerException, when the given root is not a
      // LinearLayout.
      return new ActivityOnekeyauthBinding((LinearLayout) rootView, ivCheck, llOther, tvPhone,
          tvSubmit, tvUser, tvYinsi);
    }
    // The message carries the full resource name of the first absent view; for example, if
    // iv_check is missing, the other five lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
