/*
 * Binds the bottom interaction bar: a LinearLayout root with an input text and three
 * MaterialButtons for favorite, like and share. inflate creates the root from the layout resource
 * and passes it to bind. bind resolves the four children by id in a fixed order and throws on the
 * first one that is missing. Both detail-page bindings here bind an included instance of this
 * layout through bind rather than inflate.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalletia.jetpack.R;

public final class LayoutFeedDetailBottomInteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputView;

  @NonNull
  public final MaterialButton interactionFavorite;

  @NonNull
  public final MaterialButton interactionLike;

  @NonNull
  public final MaterialButton interactionShare;

  private LayoutFeedDetailBottomInteractionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputView, @NonNull MaterialButton interactionFavorite,
      @NonNull MaterialButton interactionLike, @NonNull MaterialButton interactionShare) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.interactionFavorite = interactionFavorite;
    this.interactionLike = interactionLike;
    this.interactionShare = interactionShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedDetailBottomInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedDetailBottomInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the view is attached by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_feed_detail_bottom_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedDetailBottomInteractionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run input_view, interaction_favorite, interaction_like, interaction_share. A break
    // leaves id at the lookup that failed, so if input_view exists but interaction_like is absent,
    // the exception names interaction_like and never a later id.
    missingId: {
      id = R.id.input_view;
      TextView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.interaction_favorite;
      MaterialButton interactionFavorite = ViewBindings.findChildViewById(rootView, id);
      if (interactionFavorite == null) {
        break missingId;
      }

      id = R.id.interaction_like;
      MaterialButton interactionLike = ViewBindings.findChildViewById(rootView, id);
      if (interactionLike == null) {
        break missingId;
      }

      id = R.id.interaction_share;
      MaterialButton interactionShare = ViewBindings.findChildViewById(rootView, id);
      if (interactionShare == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to remain a LinearLayout; any other type
      // throws ClassCastException here, after all children were found.
      return new LayoutFeedDetailBottomInteractionBinding((LinearLayout) rootView, inputView,
          interactionFavorite, interactionLike, interactionShare);
    }
    // getResourceName turns the int id into its package:type/entry text, and it is called only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
