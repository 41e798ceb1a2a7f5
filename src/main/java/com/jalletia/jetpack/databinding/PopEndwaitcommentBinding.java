/*
 * Binds the pop_endwaitcomment layout, a RelativeLayout tree holding an EditText, image views,
 * nested layouts, an AndRatingBar and several TextViews, to fifteen public final fields. inflate
 * creates the tree and hands it to bind, which resolves every ID in the same order as the fields
 * are declared and calls the private constructor only once all fifteen are found. Any missing view
 * ends bind with an exception, so a returned binding never holds a null view.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

import per.wsj.library.AndRatingBar;

public final class PopEndwaitcommentBinding implements ViewBinding {
  /**
   * The root stays private and is reachable only through getRoot, which returns it already typed
   * as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final ShapeableImageView ivRight;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llComments;

  /**
   * Typed as the library's AndRatingBar, so the layout must declare that class, or a subclass,
   * under rb_comment for bind to succeed.
   */
  @NonNull
  public final AndRatingBar rbComment;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSecondTips;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private PopEndwaitcommentBinding(@NonNull RelativeLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivClose, @NonNull ShapeableImageView ivLeft,
      @NonNull ShapeableImageView ivRight, @NonNull ImageView ivTips,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llComments,
      @NonNull AndRatingBar rbComment, @NonNull RelativeLayout rlComment, @NonNull TextView tvNum,
      @NonNull TextView tvReport, @NonNull TextView tvSecondTips, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTips = ivTips;
    this.llCenter = llCenter;
    this.llComments = llComments;
    this.rbComment = rbComment;
    this.rlComment = rlComment;
    this.tvNum = tvNum;
    this.tvReport = tvReport;
    this.tvSecondTips = tvSecondTips;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEndwaitcommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEndwaitcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which keeps the return value the layout's root; the
    // optional addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_endwaitcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEndwaitcommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes its ID into id before searching, so on a break the code below knows which
      // one failed; with fifteen required views, the first absent one in this order, starting at
      // et_comment, is reported and the rest are not checked.
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ShapeableImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_comments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.rb_comment;
      // The lookup's result type comes from this declaration, so a view with ID rb_comment that is
      // not an AndRatingBar throws ClassCastException here instead of breaking to the error path.
      AndRatingBar rbComment = ViewBindings.findChildViewById(rootView, id);
      if (rbComment == null) {
        break missingId;
      }

      // ll_center, ll_comments and rl_comment are containers, yet they are required exactly like
      // the leaf views; removing any of them from the layout makes bind throw.
      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_second_tips;
      TextView tvSecondTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTips == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; many share the TextView type, so
      // swapping two would still compile but bind the wrong views.
      return new PopEndwaitcommentBinding((RelativeLayout) rootView, etComment, ivClose, ivLeft,
          ivRight, ivTips, llCenter, llComments, rbComment, rlComment, tvNum, tvReport,
          tvSecondTips, tvSubmit, tvTime, tvTitle);
    }
    // The resource name of the failing ID is resolved here, e.g. "com.jalletia.jetpack:id/tv_title",
    // and placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
