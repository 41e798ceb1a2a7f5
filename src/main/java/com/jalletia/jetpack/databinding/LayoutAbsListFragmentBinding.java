/*
 * Binds the layout_abs_list_fragment layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerView and the app's LoadingStatusView. bind looks up the list and the status view by ID,
 * then takes the refresh layout from the root itself rather than from a lookup. The result
 * therefore exposes the same SwipeRefreshLayout twice, once through getRoot and once as
 * refreshLayout.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.LoadingStatusView;

@SuppressWarnings("UnusedDeclaration")
public final class LayoutAbsListFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LoadingStatusView loadingStatus;

  /**
   * Refers to the very object getRoot returns; bind does not search for it by ID.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private LayoutAbsListFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView listView, @NonNull LoadingStatusView loadingStatus,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadingStatus = loadingStatus;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAbsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_abs_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAbsListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // list_view is checked before loading_status, so when both are missing the exception names
      // list_view.
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_status;
      LoadingStatusView loadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatus == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast directly instead; a
      // root of any other type throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new LayoutAbsListFragmentBinding((SwipeRefreshLayout) rootView, listView, loadingStatus,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
