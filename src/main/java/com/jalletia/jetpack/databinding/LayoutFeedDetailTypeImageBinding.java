/*
 * Binds the image detail page: a ConstraintLayout root with a close action, an image inside a
 * container, a list, and four included sub-layouts. bind resolves each plain child by id. For each
 * include, it finds the root view by id and passes it to that layout's own bind, so the nested
 * bindings for bottom interaction, author, label and text are built as part of this one. If any
 * lookup returns null, a NullPointerException is thrown and no binding is returned. inflate only
 * creates and optionally attaches the root before calling bind.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class LayoutFeedDetailTypeImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionClose;

  /**
   * Holds a nested binding rather than a view. Its root is the included view found under
   * bottom_interaction, and its own fields give the bar's input and buttons.
   */
  @NonNull
  public final LayoutFeedDetailBottomInteractionBinding bottomInteraction;

  /**
   * Nested author binding built from the view under feed_author, giving access to the avatar and
   * name through its fields.
   */
  @NonNull
  public final LayoutFeedAuthorBinding feedAuthor;

  @NonNull
  public final AppCompatImageView feedImage;

  @NonNull
  public final LinearLayout feedImageContainer;

  @NonNull
  public final LayoutFeedLabelBinding feedLabel;

  @NonNull
  public final LayoutFeedTextBinding feedText;

  @NonNull
  public final RecyclerView listView;

  private LayoutFeedDetailTypeImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionClose,
      @NonNull LayoutFeedDetailBottomInteractionBinding bottomInteraction,
      @NonNull LayoutFeedAuthorBinding feedAuthor, @NonNull AppCompatImageView feedImage,
      @NonNull LinearLayout feedImageContainer, @NonNull LayoutFeedLabelBinding feedLabel,
      @NonNull LayoutFeedTextBinding feedText, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.bottomInteraction = bottomInteraction;
    this.feedAuthor = feedAuthor;
    this.feedImage = feedImage;
    this.feedImageContainer = feedImageContainer;
    this.feedLabel = feedLabel;
    this.feedText = feedText;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedDetailTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedDetailTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching is manual below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_feed_detail_type_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedDetailTypeImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break, id holds the outer id that failed; for example, when feed_author resolves but
    // feed_image does not, the message names feed_image.
    missingId: {
      id = R.id.action_close;
      AppCompatImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.bottom_interaction;
      View bottomInteraction = ViewBindings.findChildViewById(rootView, id);
      if (bottomInteraction == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. So a missing view inside the
      // included bar throws from there, with that inner id in the message, even if later outer ids
      // such as feed_image are also missing.
      LayoutFeedDetailBottomInteractionBinding bindingBottomInteraction = LayoutFeedDetailBottomInteractionBinding.bind(bottomInteraction);

      id = R.id.feed_author;
      View feedAuthor = ViewBindings.findChildViewById(rootView, id);
      if (feedAuthor == null) {
        break missingId;
      }
      // Same pattern as the bar: the author binding is built immediately, so an avatar or name
      // missing from the include stops this bind here.
      LayoutFeedAuthorBinding bindingFeedAuthor = LayoutFeedAuthorBinding.bind(feedAuthor);

      id = R.id.feed_image;
      AppCompatImageView feedImage = ViewBindings.findChildViewById(rootView, id);
      if (feedImage == null) {
        break missingId;
      }

      id = R.id.feed_image_container;
      LinearLayout feedImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedImageContainer == null) {
        break missingId;
      }

      id = R.id.feed_label;
      View feedLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedLabel == null) {
        break missingId;
      }
      // The label include is found by id and handed to its own bind, and the result is stored as a
      // nested binding rather than a raw view.
      LayoutFeedLabelBinding bindingFeedLabel = LayoutFeedLabelBinding.bind(feedLabel);

      id = R.id.feed_text;
      View feedText = ViewBindings.findChildViewById(rootView, id);
      if (feedText == null) {
        break missingId;
      }
      LayoutFeedTextBinding bindingFeedText = LayoutFeedTextBinding.bind(feedText);

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child and nested binding exists.
      return new LayoutFeedDetailTypeImageBinding((ConstraintLayout) rootView, actionClose,
          bindingBottomInteraction, bindingFeedAuthor, feedImage, feedImageContainer, bindingFeedLabel,
          bindingFeedText, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
