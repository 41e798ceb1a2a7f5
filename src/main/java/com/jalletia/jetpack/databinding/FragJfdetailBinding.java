/*
 * Binds the frag_jfdetail layout, whose root element is itself the SmartRefreshLayout, and holds
 * the RecyclerView rv_list. bind looks up only rv_list. The smartrefresh field and the root are
 * the same object, so getRoot and smartrefresh return one view.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;

public final class FragJfdetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Same instance as rootView. bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final SmartRefreshLayout smartrefresh;

  private FragJfdetailBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragJfdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragJfdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. When attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.frag_jfdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragJfdetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root is the refresh layout. The cast
      // fails with ClassCastException if the root is some other type.
      SmartRefreshLayout smartrefresh = (SmartRefreshLayout) rootView;

      return new FragJfdetailBinding((SmartRefreshLayout) rootView, rvList, smartrefresh);
    }
    // rv_list is the only id that can fail, so that is the name this message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
