/*
 * Binds the like layout, whose root is a SmartRefreshLayout with an empty-state ImageView, a
 * RelativeLayout and a RecyclerViewAtViewPager2 list found under it. The inflate overloads build
 * the tree and pass it to bind. bind looks the three children up by ID and reuses the root as the
 * refresh field, so getRoot() and mSmartRefresh are one object.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.RecyclerViewAtViewPager2;

public final class FragmentLikeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final RelativeLayout mRLEmpty;

  /**
   * bind finds this view by ID only. If the view under mRecyclerLike is of another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 mRecyclerLike;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private FragmentLikeBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView mIvEmpty,
      @NonNull RelativeLayout mRLEmpty, @NonNull RecyclerViewAtViewPager2 mRecyclerLike,
      @NonNull SmartRefreshLayout mSmartRefresh) {
    this.rootView = rootView;
    this.mIvEmpty = mIvEmpty;
    this.mRLEmpty = mRLEmpty;
    this.mRecyclerLike = mRecyclerLike;
    this.mSmartRefresh = mSmartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root. addView attaches it afterwards
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it below.
    int id;
    missingId: {
      // The lookup order decides which ID the error names: mIvEmpty first, then mRLEmpty, then
      // mRecyclerLike.
      id = R.id.mIvEmpty;
      ImageView mIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmpty == null) {
        break missingId;
      }

      id = R.id.mRLEmpty;
      RelativeLayout mRLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRLEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerLike;
      RecyclerViewAtViewPager2 mRecyclerLike = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerLike == null) {
        break missingId;
      }

      // Taken from the root by cast and never searched for, so it cannot trigger the missing-view
      // error.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentLikeBinding((SmartRefreshLayout) rootView, mIvEmpty, mRLEmpty,
          mRecyclerLike, mSmartRefresh);
    }
    // Runs only after a break; id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
