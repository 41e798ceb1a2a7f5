/*
 * Binds the view_circle_refresh layout, whose root is a SmartRefreshLayout holding a ComposeView
 * with id mCompose. bind finds that one child by id and reuses the root itself as mSmartRefresh,
 * so getRoot() and mSmartRefresh are the same object. Both inflate overloads funnel into bind, and
 * a missing mCompose produces an exception naming its id.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;

public final class ViewCircleRefreshBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ComposeView mCompose;

  /**
   * Points at the same SmartRefreshLayout as rootView rather than at a separate child.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private ViewCircleRefreshBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ComposeView mCompose, @NonNull SmartRefreshLayout mSmartRefresh) {
    this.rootView = rootView;
    this.mCompose = mCompose;
    this.mSmartRefresh = mSmartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params only; attachment happens after inflation and only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ViewCircleRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_circle_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCircleRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.mCompose;
      ComposeView mCompose = ViewBindings.findChildViewById(rootView, id);
      if (mCompose == null) {
        break missingId;
      }

      // No lookup or null check is needed here: the root is taken as the refresh layout, and the
      // cast throws ClassCastException if it is another type.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      return new ViewCircleRefreshBinding((SmartRefreshLayout) rootView, mCompose, mSmartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
