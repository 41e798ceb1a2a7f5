/*
 * Binds the fragment_selected layout: a ConstraintLayout root with a RecyclerView, the app's
 * LoadingStatusView, a SwipeRefreshLayout, a TextView, and an included layout wrapped in its own
 * TwoTextBinding. inflate passes the detached root to bind. bind resolves the include first, then
 * the remaining ids in order, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.LoadingStatusView;

public final class FragmentSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than a view, so the included layout's contents are
   * reached through it.
   */
  @NonNull
  public final TwoTextBinding inTwo;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LoadingStatusView loadingStatus;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tv;

  private FragmentSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull TwoTextBinding inTwo,
      @NonNull RecyclerView listView, @NonNull LoadingStatusView loadingStatus,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.inTwo = inTwo;
    this.listView = listView;
    this.loadingStatus = loadingStatus;
    this.refreshLayout = refreshLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.in_two;
      // Looked up as a plain View, because only its presence is checked here. Its children are
      // typed by TwoTextBinding.
      View inTwo = ViewBindings.findChildViewById(rootView, id);
      if (inTwo == null) {
        break missingId;
      }
      // Wrapping runs right after the include is found and before list_view is checked, so any
      // exception thrown inside TwoTextBinding.bind comes ahead of a missing-id error for the
      // later views.
      TwoTextBinding binding_inTwo = TwoTextBinding.bind(inTwo);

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

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // R.id.tv is the same id that fragment_message uses. Each lookup searches only under the
      // rootView passed in, so the two bindings do not interfere.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, is what is stored in inTwo.
      return new FragmentSelectedBinding((ConstraintLayout) rootView, binding_inTwo, listView,
          loadingStatus, refreshLayout, tv);
    }
    // Converts the failed numeric id into its package:type/entry name for the message. For
    // example, a missing refresh_layout produces a message ending in "id/refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
