/*
 * Binds the activity_layout_preview layout, a FrameLayout root holding an AppCompatImageView, a
 * MaterialButton, a PhotoView and a WrapperPlayerView. inflate inflates the layout detached,
 * attaches it on request and hands the root to bind. bind looks up action_close, action_ok,
 * photo_view and player_view in that order; any miss ends in an exception naming that id, so every
 * public field of a returned binding is set.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.jalletia.jetpack.R;
import com.jalletia.jetpack.exoplayer.WrapperPlayerView;

public final class ActivityLayoutPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AppCompatImageView here, while the login binding reads the same action_close id as a
   * plain ImageView; the id is shared, but each binding uses its own layout's type.
   */
  @NonNull
  public final AppCompatImageView actionClose;

  @NonNull
  public final MaterialButton actionOk;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final WrapperPlayerView playerView;

  private ActivityLayoutPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView actionClose, @NonNull MaterialButton actionOk,
      @NonNull PhotoView photoView, @NonNull WrapperPlayerView playerView) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.actionOk = actionOk;
    this.photoView = photoView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_layout_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A miss returns null rather than throwing, which lets each check break out with id still
      // set.
      id = R.id.action_close;
      AppCompatImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.action_ok;
      MaterialButton actionOk = ViewBindings.findChildViewById(rootView, id);
      if (actionOk == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.player_view;
      // This is the last lookup; a failure here means the first three succeeded, and the message
      // names player_view.
      WrapperPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ActivityLayoutPreviewBinding((FrameLayout) rootView, actionClose, actionOk,
          photoView, playerView);
    }
    // If both photo_view and player_view were missing, only photo_view is reported, because the
    // search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
