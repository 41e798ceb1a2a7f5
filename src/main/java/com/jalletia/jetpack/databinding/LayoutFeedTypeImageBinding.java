/*
 * Binds layout_feed_type_image, a LinearLayout that combines an AppCompatImageView for feed_image
 * with five included sub-layouts (author, top comment, interaction buttons, label and text), each
 * exposed as its own binding. bind visits the ids in a fixed order, and for each included layout
 * it finds the sub-layout's root and immediately runs that sub-binding's bind. Errors inside a
 * sub-layout therefore surface before later ids are looked up. The binding is built only when all
 * six pieces resolve; the first missing id ends binding with a NullPointerException naming it.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class LayoutFeedTypeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutFeedAuthorBinding feedAuthor;

  @NonNull
  public final LayoutFeedTopCommentBinding feedComment;

  @NonNull
  public final AppCompatImageView feedImage;

  @NonNull
  public final LayoutFeedInteractionBinding feedInteraction;

  @NonNull
  public final LayoutFeedLabelBinding feedLabel;

  @NonNull
  public final LayoutFeedTextBinding feedText;

  private LayoutFeedTypeImageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFeedAuthorBinding feedAuthor,
      @NonNull LayoutFeedTopCommentBinding feedComment, @NonNull AppCompatImageView feedImage,
      @NonNull LayoutFeedInteractionBinding feedInteraction,
      @NonNull LayoutFeedLabelBinding feedLabel, @NonNull LayoutFeedTextBinding feedText) {
    this.rootView = rootView;
    this.feedAuthor = feedAuthor;
    this.feedComment = feedComment;
    this.feedImage = feedImage;
    this.feedInteraction = feedInteraction;
    this.feedLabel = feedLabel;
    this.feedText = feedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent supplies only LayoutParams. It is added below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_feed_type_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedTypeImageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was missing.
    // For example, if feed_interaction is absent, the message names feed_interaction, and the
    // author and comment sub-bindings already built are discarded.
    missingId: {
      id = R.id.feed_author;
      View feedAuthor = ViewBindings.findChildViewById(rootView, id);
      if (feedAuthor == null) {
        break missingId;
      }
      LayoutFeedAuthorBinding binding_feedAuthor = LayoutFeedAuthorBinding.bind(feedAuthor);

      id = R.id.feed_comment;
      View feedComment = ViewBindings.findChildViewById(rootView, id);
      if (feedComment == null) {
        break missingId;
      }
      // The nested bind runs right away on the found view. Its nine lookups can throw their own
      // missing-view error for an inner id, such as comment_avatar, before feed_image is even
      // checked.
      LayoutFeedTopCommentBinding binding_feedComment = LayoutFeedTopCommentBinding.bind(feedComment);

      id = R.id.feed_image;
      // feed_image is a plain view rather than an included layout, so it is stored directly with
      // no sub-binding. A view with this id that is not an AppCompatImageView throws
      // ClassCastException at this assignment.
      AppCompatImageView feedImage = ViewBindings.findChildViewById(rootView, id);
      if (feedImage == null) {
        break missingId;
      }

      id = R.id.feed_interaction;
      View feedInteraction = ViewBindings.findChildViewById(rootView, id);
      if (feedInteraction == null) {
        break missingId;
      }
      LayoutFeedInteractionBinding binding_feedInteraction = LayoutFeedInteractionBinding.bind(feedInteraction);

      id = R.id.feed_label;
      View feedLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedLabel == null) {
        break missingId;
      }
      // LayoutFeedLabelBinding.bind casts to MaterialButton and LayoutFeedTextBinding.bind below
      // casts to TextView, so an included label or text root of another class throws
      // ClassCastException.
      LayoutFeedLabelBinding binding_feedLabel = LayoutFeedLabelBinding.bind(feedLabel);

      id = R.id.feed_text;
      View feedText = ViewBindings.findChildViewById(rootView, id);
      if (feedText == null) {
        break missingId;
      }
      LayoutFeedTextBinding binding_feedText = LayoutFeedTextBinding.bind(feedText);

      // rootView is cast to LinearLayout only here, after every lookup and nested bind has passed.
      return new LayoutFeedTypeImageBinding((LinearLayout) rootView, binding_feedAuthor,
          binding_feedComment, feedImage, binding_feedInteraction, binding_feedLabel,
          binding_feedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
