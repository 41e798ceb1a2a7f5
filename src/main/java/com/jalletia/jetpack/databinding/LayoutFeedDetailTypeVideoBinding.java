/*
 * Binds the video detail page: a ViewZoomLayout root holding a close image, a list, a
 * WrapperPlayerView, and an included bottom interaction bar. inflate creates the root and
 * optionally attaches it. bind finds the plain children by id and binds the included bar through
 * LayoutFeedDetailBottomInteractionBinding.bind. It throws a NullPointerException naming the first
 * id it cannot resolve.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.exoplayer.WrapperPlayerView;
import com.jalletia.jetpack.pages.detail.ViewZoomLayout;

public final class LayoutFeedDetailTypeVideoBinding implements ViewBinding {
  @NonNull
  private final ViewZoomLayout rootView;

  /**
   * Typed as ImageView here, while the image detail page's action_close is an AppCompatImageView;
   * each binding's field type follows its own layout.
   */
  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final LayoutFeedDetailBottomInteractionBinding bottomInteraction;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final WrapperPlayerView playerView;

  private LayoutFeedDetailTypeVideoBinding(@NonNull ViewZoomLayout rootView,
      @NonNull ImageView actionClose,
      @NonNull LayoutFeedDetailBottomInteractionBinding bottomInteraction,
      @NonNull RecyclerView listView, @NonNull WrapperPlayerView playerView) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.bottomInteraction = bottomInteraction;
    this.listView = listView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ViewZoomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedDetailTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedDetailTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_feed_detail_type_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedDetailTypeVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go action_close, bottom_interaction, list_view, player_view. A break leaves id at
    // the one that failed, so a layout lacking only player_view reports player_view after the bar
    // has already been bound.
    missingId: {
      id = R.id.action_close;
      ImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.bottom_interaction;
      View bottomInteraction = ViewBindings.findChildViewById(rootView, id);
      if (bottomInteraction == null) {
        break missingId;
      }
      // Views missing inside the bar surface from this nested call. The error then names the bar's
      // own id, such as interaction_share, rather than any id of this layout.
      LayoutFeedDetailBottomInteractionBinding bindingBottomInteraction = LayoutFeedDetailBottomInteractionBinding.bind(bottomInteraction);

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The typed lookup casts the found view to WrapperPlayerView, so a view with this id of
      // another type throws ClassCastException rather than reaching the null check.
      WrapperPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root must be a ViewZoomLayout for this cast to succeed; it runs only after all four
      // lookups and the nested bind have passed.
      return new LayoutFeedDetailTypeVideoBinding((ViewZoomLayout) rootView, actionClose,
          bindingBottomInteraction, listView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
