/*
 * Binds the pop_video_list layout to typed fields: a close image, a RecyclerView, a
 * SmartRefreshLayout and three text views. Callers inflate through one of the overloads, which
 * passes the new root to bind, or call bind on an existing view. bind checks the six ids in a
 * fixed order and throws at the first gap, so every field of a returned binding is non-null. The
 * binding keeps no state beyond these references.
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

public final class PopVideoListBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  /**
   * The RecyclerView is returned as found. Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRecyclerVideo;

  /**
   * The SmartRefreshLayout comes from the scwang smart refresh library and is looked up by id like
   * the platform views.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshVideo;

  @NonNull
  public final TextView mTvUnlockAll;

  @NonNull
  public final TextView mTvVideoInfo;

  @NonNull
  public final TextView mTvVideoName;

  private PopVideoListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvClose,
      @NonNull RecyclerView mRecyclerVideo, @NonNull SmartRefreshLayout mSmartRefreshVideo,
      @NonNull TextView mTvUnlockAll, @NonNull TextView mTvVideoInfo,
      @NonNull TextView mTvVideoName) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mRecyclerVideo = mRecyclerVideo;
    this.mSmartRefreshVideo = mSmartRefreshVideo;
    this.mTvUnlockAll = mTvUnlockAll;
    this.mTvVideoInfo = mTvVideoInfo;
    this.mTvVideoName = mTvVideoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, and its layout_ attributes get no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for LayoutParams. The addView call below performs any
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mIvClose;
      // findChildViewById yields null instead of throwing for an absent id, so each result is
      // checked before the next lookup.
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerVideo;
      RecyclerView mRecyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerVideo == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshVideo;
      // The declared type must match the view in the layout. The lookup's result is assigned to
      // this type without a check, so a mismatch surfaces as a ClassCastException.
      SmartRefreshLayout mSmartRefreshVideo = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshVideo == null) {
        break missingId;
      }

      id = R.id.mTvUnlockAll;
      TextView mTvUnlockAll = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnlockAll == null) {
        break missingId;
      }

      id = R.id.mTvVideoInfo;
      TextView mTvVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoInfo == null) {
        break missingId;
      }

      id = R.id.mTvVideoName;
      TextView mTvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoName == null) {
        break missingId;
      }

      // This point is reached only after all six lookups succeed. The root cast throws if the
      // layout's root is not a RelativeLayout.
      return new PopVideoListBinding((RelativeLayout) rootView, mIvClose, mRecyclerVideo,
          mSmartRefreshVideo, mTvUnlockAll, mTvVideoInfo, mTvVideoName);
    }
    // For example, if the first four views exist but mTvVideoInfo does not, id holds
    // R.id.mTvVideoInfo, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
