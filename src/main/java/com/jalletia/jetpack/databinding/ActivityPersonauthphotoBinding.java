/*
 * Binds the views of the activity_personauthphoto layout to typed final fields. inflate reads the
 * layout and hands its root to bind, which looks up five required child views by id and passes
 * them, with the root, to the private constructor. A missing id stops construction with a
 * NullPointerException, so an instance exists only when every field is filled.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class ActivityPersonauthphotoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to RelativeLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTake;

  /**
   * CameraX preview view found by id previewView. Like the other public fields, it is set once in
   * the constructor and never reassigned.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCancel;

  private ActivityPersonauthphotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivTake, @NonNull PreviewView previewView,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivTake = ivTake;
    this.previewView = previewView;
    this.rlBottom = rlBottom;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonauthphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets default layout params instead of ones computed against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonauthphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps the returned view as the layout root. With
    // true, the inflater would return the parent instead, and bind could not use it.
    View root = inflater.inflate(R.layout.activity_personauthphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonauthphotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the first
    // view not found, in the order listed.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_take;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityPersonauthphotoBinding((RelativeLayout) rootView, ivAvatar, ivTake,
          previewView, rlBottom, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
