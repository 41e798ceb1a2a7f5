/*
 * Binds the fragment_comment layout, a RelativeLayout root holding an ImageView, a nested
 * RelativeLayout, a RecyclerView, a SmartRefreshLayout and a TextView. The inflate overloads load
 * the layout and optionally attach it, then call bind. bind looks up the five views in order:
 * mIvEmpty, mRLComment, mRecyclerComment, mSmartRefresh, then mTvComment. It gives up at the first
 * miss, so a returned binding holds all five views and none is null.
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

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final RelativeLayout mRLComment;

  @NonNull
  public final RecyclerView mRecyclerComment;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView mTvComment;

  private FragmentCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvEmpty,
      @NonNull RelativeLayout mRLComment, @NonNull RecyclerView mRecyclerComment,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull TextView mTvComment) {
    this.rootView = rootView;
    this.mIvEmpty = mIvEmpty;
    this.mRLComment = mRLComment;
    this.mRecyclerComment = mRecyclerComment;
    this.mSmartRefresh = mSmartRefresh;
    this.mTvComment = mTvComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params. attachToParent set to true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      // Each id is stored before its lookup. If mRecyclerComment and mTvComment are both absent,
      // the exception names mRecyclerComment, because the checks stop there.
      id = R.id.mIvEmpty;
      ImageView mIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmpty == null) {
        break missingId;
      }

      id = R.id.mRLComment;
      RelativeLayout mRLComment = ViewBindings.findChildViewById(rootView, id);
      if (mRLComment == null) {
        break missingId;
      }

      id = R.id.mRecyclerComment;
      RecyclerView mRecyclerComment = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerComment == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mTvComment;
      TextView mTvComment = ViewBindings.findChildViewById(rootView, id);
      if (mTvComment == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentCommentBinding((RelativeLayout) rootView, mIvEmpty, mRLComment,
          mRecyclerComment, mSmartRefresh, mTvComment);
    }
    // Reached only through a break. It turns the failing id into a readable resource name such as
    // package:id/mTvComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
