/*
 * Binds the layout_feed_interaction layout, a LinearLayout whose four MaterialButton children
 * (comment, diss, like and share) are exposed as public fields. inflate builds the view tree and
 * hands it to bind, which finds each button by id beneath the root. The private constructor is
 * reached only after all four are found, so no field of a returned binding is null. A missing
 * button stops binding with a NullPointerException that names its id.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalletia.jetpack.R;

public final class LayoutFeedInteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton interactionComment;

  @NonNull
  public final MaterialButton interactionDiss;

  @NonNull
  public final MaterialButton interactionLike;

  @NonNull
  public final MaterialButton interactionShare;

  private LayoutFeedInteractionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton interactionComment, @NonNull MaterialButton interactionDiss,
      @NonNull MaterialButton interactionLike, @NonNull MaterialButton interactionShare) {
    this.rootView = rootView;
    this.interactionComment = interactionComment;
    this.interactionDiss = interactionDiss;
    this.interactionLike = interactionLike;
    this.interactionShare = interactionShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams. The view is added through
    // addView below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_feed_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedInteractionBinding bind(@NonNull View rootView) {
    int id;
    // Buttons are checked in the order comment, diss, like, share. A break leaves id set to the
    // absent one, so if only interaction_like is missing, that is the id reported.
    missingId: {
      id = R.id.interaction_comment;
      // findChildViewById is generic, so its result is cast to the variable's type at this
      // assignment. A view with this id that is not a MaterialButton therefore throws
      // ClassCastException here instead of reaching the missing-view report.
      MaterialButton interactionComment = ViewBindings.findChildViewById(rootView, id);
      if (interactionComment == null) {
        break missingId;
      }

      id = R.id.interaction_diss;
      MaterialButton interactionDiss = ViewBindings.findChildViewById(rootView, id);
      if (interactionDiss == null) {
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

      // The root is cast to LinearLayout only after all four lookups pass, so a root of another
      // class throws ClassCastException at this point.
      return new LayoutFeedInteractionBinding((LinearLayout) rootView, interactionComment,
          interactionDiss, interactionLike, interactionShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
