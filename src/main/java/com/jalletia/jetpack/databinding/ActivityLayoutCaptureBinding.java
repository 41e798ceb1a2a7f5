/*
 * Binds the activity_layout_capture layout, whose FrameLayout root holds a camera PreviewView, a
 * TextView, a plain View and a CircularProgressIndicator. Both inflate overloads end in bind,
 * which resolves capture_tips, focus_point, preview_view and record_view in that order. It builds
 * the binding only once all four are non-null; otherwise it throws, naming the first missing id.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jalletia.jetpack.R;

public final class ActivityLayoutCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView captureTips;

  /**
   * Typed only as View, so this field offers no subclass-specific methods.
   */
  @NonNull
  public final View focusPoint;

  /**
   * The binding only holds this CameraX view; nothing here starts or binds a camera.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final CircularProgressIndicator recordView;

  private ActivityLayoutCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull TextView captureTips, @NonNull View focusPoint, @NonNull PreviewView previewView,
      @NonNull CircularProgressIndicator recordView) {
    this.rootView = rootView;
    this.captureTips = captureTips;
    this.focusPoint = focusPoint;
    this.previewView = previewView;
    this.recordView = recordView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_layout_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.capture_tips;
      TextView captureTips = ViewBindings.findChildViewById(rootView, id);
      if (captureTips == null) {
        break missingId;
      }

      id = R.id.focus_point;
      View focusPoint = ViewBindings.findChildViewById(rootView, id);
      if (focusPoint == null) {
        break missingId;
      }

      id = R.id.preview_view;
      // Looked up only after capture_tips and focus_point were found; if preview_view is missing,
      // id is R.id.preview_view and record_view is never looked up.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.record_view;
      CircularProgressIndicator recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      return new ActivityLayoutCaptureBinding((FrameLayout) rootView, captureTips, focusPoint,
          previewView, recordView);
    }
    // The resource name has the form package:id/entry, so the message ends with the full name of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
