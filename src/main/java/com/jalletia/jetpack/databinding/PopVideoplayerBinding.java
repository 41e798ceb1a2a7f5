/*
 * Gives typed access to the pop_videoplayer layout: a RelativeLayout root holding two image views
 * and a SuperPlayerView. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the three children by ID and builds the binding only if all are found. Otherwise it
 * throws a NullPointerException that names the missing ID.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.pages.video.SuperPlayerView;

/**
 * The content for pop_videoplayer.xml
 */
public final class PopVideoplayerBinding implements ViewBinding {
  /**
   * Root cast from the view given to bind; a non-RelativeLayout root throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The app's own player view type; the view with ID player_view must be that class, or the
   * lookup's cast fails.
   */
  @NonNull
  public final SuperPlayerView playerView;

  private PopVideoplayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPlay, @NonNull SuperPlayerView playerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; attachment, if asked for, is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_videoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoplayerBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by ID.
    int id;
    // Each null lookup breaks here with id still holding the ID just searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.player_view;
      SuperPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Reached only when iv_back, iv_play and player_view were all found.
      return new PopVideoplayerBinding((RelativeLayout) rootView, ivBack, ivPlay, playerView);
    }
    // For example, a missing iv_play yields a message ending in ":id/iv_play" after the package
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
