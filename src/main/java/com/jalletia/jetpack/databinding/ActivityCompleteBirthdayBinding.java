/*
 * Holds typed references to the views of activity_complete_birthday, a ConstraintLayout screen
 * with two images, a title bar, four text views and a DateWheelLayout date picker from the
 * wheelpicker library. inflate builds the tree and calls bind, which resolves each of the eight
 * children by id in a fixed order and throws on the first one that is absent. A binding therefore
 * exists only when every field refers to a real view in the tree passed to bind.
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

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityCompleteBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTip;

  /**
   * Date wheel widget from com.github.gzuliyujiang.wheelpicker; only its reference is kept, and no
   * listener or range is set here.
   */
  @NonNull
  public final DateWheelLayout wheelView;

  /**
   * Receives views that bind has already checked against null, in the same order as the lookups.
   */
  private ActivityCompleteBirthdayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivLogo, @NonNull TitleBar title, @NonNull TextView tv,
      @NonNull TextView tvConfirm, @NonNull TextView tvResult, @NonNull TextView tvTip,
      @NonNull DateWheelLayout wheelView) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivLogo = ivLogo;
    this.title = title;
    this.tv = tv;
    this.tvConfirm = tvConfirm;
    this.tvResult = tvResult;
    this.tvTip = tvTip;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand, so the parent passed here only affects layout parameters
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complete_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Eight lookups follow. For example, if iv, iv_logo and title resolve but tv does not, the
      // block exits with id set to R.id.tv.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      DateWheelLayout wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new ActivityCompleteBirthdayBinding((ConstraintLayout) rootView, iv, ivLogo, title, tv,
          tvConfirm, tvResult, tvTip, wheelView);
    }
    // Resolves id to its full resource name, so the message shows the layout id instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
