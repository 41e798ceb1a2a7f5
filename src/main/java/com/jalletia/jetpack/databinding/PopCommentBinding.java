/*
 * Gives typed access to the pop_comment layout: a RelativeLayout root and eight views, among them
 * a RecyclerView rvList inside a SmartRefreshLayout-typed field and two ImageViews. inflate builds
 * the view tree and hands it to bind, which resolves seven children by ID and takes the root
 * itself for rlParent. A missing child stops bind with a NullPointerException that names the
 * missing ID. The result holds only final references, so a new view tree needs a new binding.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;

public final class PopCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNocomment;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * an rl_parent child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives rootView and rlParent as separate arguments, although bind passes the same view for
   * both.
   */
  private PopCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNocomment, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlParent, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TextView tvComment,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNocomment = ivNocomment;
    this.rlComment = rlComment;
    this.rlParent = rlParent;
    this.rvList = rvList;
    this.smartrefresh = smartrefresh;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when given, parent only decides the layout params the root
    // receives.
    View root = inflater.inflate(R.layout.pop_comment, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so parent must be non-null then, or this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the exception can name it, for example
    // "com.jalletia.jetpack:id/rv_list".
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_nocomment;
      ImageView ivNocomment = ViewBindings.findChildViewById(rootView, id);
      if (ivNocomment == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      // The root stands in for rl_parent, so this step has no null check and id still holds
      // R.id.rl_comment. A root that is not a RelativeLayout fails here with ClassCastException,
      // before rv_list is searched.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the same root again; this cannot fail once the cast for rlParent has passed.
      return new PopCommentBinding((RelativeLayout) rootView, ivClose, ivNocomment, rlComment,
          rlParent, rvList, smartrefresh, tvComment, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
