/*
 * Binds layout_feed_type_video, a LinearLayout that combines a WrapperPlayerView with five
 * included sub-layouts for author, top comment, interaction buttons, label and text, each held as
 * its own binding. bind visits the ids in a fixed order and wraps each included root with that
 * binding's bind as soon as the root is found, so errors inside a sub-layout appear before later
 * ids are checked. The private constructor runs only after all six pieces resolve. The first
 * missing id ends binding with a NullPointerException naming it.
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

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.exoplayer.WrapperPlayerView;

public final class LayoutFeedTypeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutFeedAuthorBinding feedAuthor;

  @NonNull
  public final LayoutFeedTopCommentBinding feedComment;

  @NonNull
  public final LayoutFeedInteractionBinding feedInteraction;

  @NonNull
  public final LayoutFeedLabelBinding feedLabel;

  @NonNull
  public final LayoutFeedTextBinding feedText;

  @NonNull
  public final WrapperPlayerView feedVideo;

  private LayoutFeedTypeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFeedAuthorBinding feedAuthor,
      @NonNull LayoutFeedTopCommentBinding feedComment,
      @NonNull LayoutFeedInteractionBinding feedInteraction,
      @NonNull LayoutFeedLabelBinding feedLabel, @NonNull LayoutFeedTextBinding feedText,
      @NonNull WrapperPlayerView feedVideo) {
    this.rootView = rootView;
    this.feedAuthor = feedAuthor;
    this.feedComment = feedComment;
    this.feedInteraction = feedInteraction;
    this.feedLabel = feedLabel;
    this.feedText = feedText;
    this.feedVideo = feedVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives parent the job of supplying LayoutParams only.
    // attachToParent true then adds the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_feed_type_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedTypeVideoBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id whose lookup failed. For example, if every include resolves
    // but feed_video is absent, the message names feed_video, and none of the sub-bindings already
    // built are kept.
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
      // LayoutFeedTopCommentBinding.bind performs nine more lookups inside the comment subtree. It
      // throws its own missing-view error, naming an inner id such as comment_text, before
      // feed_interaction is checked.
      LayoutFeedTopCommentBinding binding_feedComment = LayoutFeedTopCommentBinding.bind(feedComment);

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
      LayoutFeedLabelBinding binding_feedLabel = LayoutFeedLabelBinding.bind(feedLabel);

      id = R.id.feed_text;
      View feedText = ViewBindings.findChildViewById(rootView, id);
      if (feedText == null) {
        break missingId;
      }
      // LayoutFeedTextBinding.bind casts the included root to TextView, so the view with id
      // feed_text must be a TextView rather than a container.
      LayoutFeedTextBinding binding_feedText = LayoutFeedTextBinding.bind(feedText);

      // The player view is looked up last, after every sub-binding has been created. A view with
      // this id that is not a WrapperPlayerView throws ClassCastException at this assignment.
      id = R.id.feed_video;
      WrapperPlayerView feedVideo = ViewBindings.findChildViewById(rootView, id);
      if (feedVideo == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all six lookups have passed.
      return new LayoutFeedTypeVideoBinding((LinearLayout) rootView, binding_feedAuthor,
          binding_feedComment, binding_feedInteraction, binding_feedLabel, binding_feedText,
          feedVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
