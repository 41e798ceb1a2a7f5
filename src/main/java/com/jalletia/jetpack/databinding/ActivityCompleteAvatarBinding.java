/*
 * Maps the activity_complete_avatar layout, rooted in a ConstraintLayout, to fields for an image
 * view, a title bar and a confirm text. Creation always passes through bind, which looks up the
 * three children in order and throws on the first one missing. Callers can therefore use the
 * fields without null checks.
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

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityCompleteAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so outside code gets instances only from inflate or bind.
   */
  private ActivityCompleteAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TitleBar title, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.iv = iv;
    this.title = title;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below only when asked for, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_complete_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is iv, title, tv_confirm; with iv present and title absent, the thrown
      // message names title.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All three lookups succeeded here; the root cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActivityCompleteAvatarBinding((ConstraintLayout) rootView, iv, title, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
