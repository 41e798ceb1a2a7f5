/*
 * Binds the comment dialog layout: a LinearLayout root holding a text input, a send button, a
 * progress indicator, and a frame with cover, video and delete images. inflate builds the root
 * from the layout resource and optionally attaches it. bind then resolves eight children by id in
 * alphabetical field order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first absent id. The fields are final and set once in the
 * private constructor, so each binding keeps the views it was bound with.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jalletia.jetpack.R;

public final class LayoutFeedDetailCommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator actionPublish;

  @NonNull
  public final ImageView commentCover;

  @NonNull
  public final AppCompatImageView commentDelete;

  @NonNull
  public final FrameLayout commentExtLayout;

  @NonNull
  public final AppCompatImageView commentIconVideo;

  @NonNull
  public final MaterialButton commentSend;

  @NonNull
  public final AppCompatImageView commentVideo;

  @NonNull
  public final AppCompatEditText inputView;

  private LayoutFeedDetailCommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator actionPublish, @NonNull ImageView commentCover,
      @NonNull AppCompatImageView commentDelete, @NonNull FrameLayout commentExtLayout,
      @NonNull AppCompatImageView commentIconVideo, @NonNull MaterialButton commentSend,
      @NonNull AppCompatImageView commentVideo, @NonNull AppCompatEditText inputView) {
    this.rootView = rootView;
    this.actionPublish = actionPublish;
    this.commentCover = commentCover;
    this.commentDelete = commentDelete;
    this.commentExtLayout = commentExtLayout;
    this.commentIconVideo = commentIconVideo;
    this.commentSend = commentSend;
    this.commentVideo = commentVideo;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedDetailCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedDetailCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching happens below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_feed_detail_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedDetailCommentDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every view is required. A null from any lookup breaks here with id set to that lookup. So a
    // layout lacking comment_send but having the five earlier views names comment_send in the
    // error, even if comment_video and input_view are also absent.
    missingId: {
      id = R.id.action_publish;
      CircularProgressIndicator actionPublish = ViewBindings.findChildViewById(rootView, id);
      if (actionPublish == null) {
        break missingId;
      }

      id = R.id.comment_cover;
      ImageView commentCover = ViewBindings.findChildViewById(rootView, id);
      if (commentCover == null) {
        break missingId;
      }

      id = R.id.comment_delete;
      AppCompatImageView commentDelete = ViewBindings.findChildViewById(rootView, id);
      if (commentDelete == null) {
        break missingId;
      }

      id = R.id.comment_ext_layout;
      FrameLayout commentExtLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentExtLayout == null) {
        break missingId;
      }

      id = R.id.comment_icon_video;
      AppCompatImageView commentIconVideo = ViewBindings.findChildViewById(rootView, id);
      if (commentIconVideo == null) {
        break missingId;
      }

      id = R.id.comment_send;
      MaterialButton commentSend = ViewBindings.findChildViewById(rootView, id);
      if (commentSend == null) {
        break missingId;
      }

      id = R.id.comment_video;
      AppCompatImageView commentVideo = ViewBindings.findChildViewById(rootView, id);
      if (commentVideo == null) {
        break missingId;
      }

      id = R.id.input_view;
      // The assignment casts the found view to AppCompatEditText, so a view with this id of a
      // different type throws ClassCastException instead of reaching the null check.
      AppCompatEditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      return new LayoutFeedDetailCommentDialogBinding((LinearLayout) rootView, actionPublish,
          commentCover, commentDelete, commentExtLayout, commentIconVideo, commentSend,
          commentVideo, inputView);
    }
    // The resource-name lookup runs only on this failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
