/*
 * Wraps one inflated activity_black_list layout so its RelativeLayout root, a RecyclerView and a
 * TitleBar are reachable through fields. Inflation goes through bind, which requires both ids to
 * be present and otherwise throws naming the one it failed to find.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerBlackList;

  @NonNull
  public final TitleBar title;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ActivityBlackListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyclerBlackList, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.mRecyclerBlackList = mRecyclerBlackList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is then added with addView.
   */
  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the returned view as the layout root, which bind needs even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's RelativeLayout root, or the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.mRecyclerBlackList;
      RecyclerView mRecyclerBlackList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerBlackList == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityBlackListBinding((RelativeLayout) rootView, mRecyclerBlackList, title);
    }
    // If mRecyclerBlackList is found but title is not, id is R.id.title and the message carries
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
