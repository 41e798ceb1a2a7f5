/*
 * Binds layout_feed_top_comment, a FrameLayout whose nine children are exposed as fields: author
 * and text TextViews, a like-count TextView, avatar, like-status, comment_preview,
 * comment_preview_video_play and god_comment images, and a nested media_layout FrameLayout.
 * inflate creates the tree and hands it to bind, which resolves the nine children by id in a fixed
 * order before calling the private constructor, so a returned binding never has a null field. The
 * first id that cannot be found aborts binding with a NullPointerException naming it. The image
 * and video feed bindings in this package call bind on the subtree they find under feed_comment.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class LayoutFeedTopCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView commentAuthor;

  @NonNull
  public final AppCompatImageView commentAvatar;

  @NonNull
  public final TextView commentLikeCount;

  @NonNull
  public final AppCompatImageView commentLikeStatus;

  @NonNull
  public final AppCompatImageView commentPreview;

  @NonNull
  public final AppCompatImageView commentPreviewVideoPlay;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final AppCompatImageView godComment;

  @NonNull
  public final FrameLayout mediaLayout;

  private LayoutFeedTopCommentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView commentAuthor, @NonNull AppCompatImageView commentAvatar,
      @NonNull TextView commentLikeCount, @NonNull AppCompatImageView commentLikeStatus,
      @NonNull AppCompatImageView commentPreview,
      @NonNull AppCompatImageView commentPreviewVideoPlay, @NonNull TextView commentText,
      @NonNull AppCompatImageView godComment, @NonNull FrameLayout mediaLayout) {
    this.rootView = rootView;
    this.commentAuthor = commentAuthor;
    this.commentAvatar = commentAvatar;
    this.commentLikeCount = commentLikeCount;
    this.commentLikeStatus = commentLikeStatus;
    this.commentPreview = commentPreview;
    this.commentPreviewVideoPlay = commentPreviewVideoPlay;
    this.commentText = commentText;
    this.godComment = godComment;
    this.mediaLayout = mediaLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedTopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide LayoutParams only. The view is added
    // below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_feed_top_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedTopCommentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block as soon as a lookup returns null, and id still holds that lookup's
    // id. For example, if the first four views are found but comment_preview is absent,
    // R.id.comment_preview is reported by the code after the block.
    missingId: {
      id = R.id.comment_author;
      // Each lookup searches below rootView, and its generic result is cast to the variable's type
      // here. A view with the right id but the wrong class throws ClassCastException instead of
      // reaching the missing-id report.
      TextView commentAuthor = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthor == null) {
        break missingId;
      }

      id = R.id.comment_avatar;
      AppCompatImageView commentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.comment_like_count;
      TextView commentLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeCount == null) {
        break missingId;
      }

      id = R.id.comment_like_status;
      AppCompatImageView commentLikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeStatus == null) {
        break missingId;
      }

      id = R.id.comment_preview;
      AppCompatImageView commentPreview = ViewBindings.findChildViewById(rootView, id);
      if (commentPreview == null) {
        break missingId;
      }

      id = R.id.comment_preview_video_play;
      AppCompatImageView commentPreviewVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (commentPreviewVideoPlay == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.god_comment;
      AppCompatImageView godComment = ViewBindings.findChildViewById(rootView, id);
      if (godComment == null) {
        break missingId;
      }

      // media_layout is checked last, so when it and an earlier view are both absent, only the
      // earlier one is reported.
      id = R.id.media_layout;
      FrameLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after every child is found, so a root of another
      // class throws ClassCastException even when all nine ids exist.
      return new LayoutFeedTopCommentBinding((FrameLayout) rootView, commentAuthor, commentAvatar,
          commentLikeCount, commentLikeStatus, commentPreview, commentPreviewVideoPlay, commentText,
          godComment, mediaLayout);
    }
    // getResourceName yields a package:id/entry string, giving a message such as Missing required
    // view with ID: package:id/god_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
