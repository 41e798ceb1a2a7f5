/*
 * Gives typed references to the eleven child views of the activity_historydetail_new layout. Both
 * inflate overloads create the view tree and hand it to bind, which can also wrap a tree inflated
 * elsewhere. bind fetches the children in a fixed order and stops at the first missing one, so a
 * returned instance always has every field set. The fields are final, so an instance stays tied to
 * the one tree it was built from; inflating again produces a separate binding.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;

public final class ActivityHistorydetailNewBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as the RelativeLayout that holds every other field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as SmartRefreshLayout, so the view with ID smartrefresh must be that class or a subclass
   * for callers to use it without a cast.
   */
  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentnum;

  @NonNull
  public final TextView tvLikenum;

  private ActivityHistorydetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLike, @NonNull LinearLayout llComment, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlLike, @NonNull RelativeLayout rlShare,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartrefresh,
      @NonNull TitleBar title, @NonNull TextView tvComment, @NonNull TextView tvCommentnum,
      @NonNull TextView tvLikenum) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.rlBottom = rlBottom;
    this.rlLike = rlLike;
    this.rlShare = rlShare;
    this.rvList = rvList;
    this.smartrefresh = smartrefresh;
    this.title = title;
    this.tvComment = tvComment;
    this.tvCommentnum = tvCommentnum;
    this.tvLikenum = tvLikenum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistorydetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistorydetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // below, which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_historydetail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistorydetailNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found; the constructor is reached only after all eleven lookups succeed.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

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

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_commentnum;
      TextView tvCommentnum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentnum == null) {
        break missingId;
      }

      id = R.id.tv_likenum;
      TextView tvLikenum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikenum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all the child lookups have passed.
      return new ActivityHistorydetailNewBinding((RelativeLayout) rootView, ivLike, llComment,
          rlBottom, rlLike, rlShare, rvList, smartrefresh, title, tvComment, tvCommentnum,
          tvLikenum);
    }
    // Example: if iv_like through rv_list are found but smartrefresh is not, id equals
    // R.id.smartrefresh and the message reads "Missing required view with ID: " followed by that
    // ID's full resource name, such as "com.jalletia.jetpack:id/smartrefresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
