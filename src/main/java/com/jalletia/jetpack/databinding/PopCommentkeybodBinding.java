/*
 * Gives typed access to the pop_commentkeybod layout: a RelativeLayout root, an EditText, an
 * ImageView, a RecyclerView, a TextView and several RelativeLayout containers. inflate creates the
 * tree detached, attaches it only on request, and then calls bind. bind searches nine child IDs in
 * alphabetical order and uses the root itself as rlParent. Any ID that is not found aborts binding
 * with a NullPointerException naming it, so no partly filled binding is ever returned.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class PopCommentkeybodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlDelete;

  /**
   * The same object as rootView; bind takes the root here instead of looking up an rl_parent
   * child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlParentBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSend;

  /**
   * Private; bind supplies every argument, each already checked for null, except rlParent, which
   * is the root itself.
   */
  private PopCommentkeybodBinding(@NonNull RelativeLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivEdit, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlParentBottom, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvList, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivEdit = ivEdit;
    this.rlBottom = rlBottom;
    this.rlComment = rlComment;
    this.rlDelete = rlDelete;
    this.rlParent = rlParent;
    this.rlParentBottom = rlParentBottom;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommentkeybodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent: the root gets no parent layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommentkeybodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below attaches instead, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_commentkeybod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommentkeybodBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID that was
    // not found, skipping the constructor. Nine IDs are checked; rl_parent is not among them.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      // Sits between rl_delete and rl_parent_bottom in the lookup order. A root that is not a
      // RelativeLayout throws ClassCastException here, so the later IDs are never searched.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rl_parent_bottom;
      RelativeLayout rlParentBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlParentBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every argument is non-null, as the @NonNull fields promise.
      return new PopCommentkeybodBinding((RelativeLayout) rootView, etComment, ivEdit, rlBottom,
          rlComment, rlDelete, rlParent, rlParentBottom, rlTop, rvList, tvSend);
    }
    // The message names the ID, for example "com.jalletia.jetpack:id/tv_send".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, although no null is dereferenced, so
    // callers that want to catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
