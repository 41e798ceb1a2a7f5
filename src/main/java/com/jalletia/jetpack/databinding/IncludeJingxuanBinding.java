/*
 * Binds the include_jingxuan layout: a RelativeLayout root with a LinearLayout, a RecyclerView and
 * a TextView. Both inflate overloads hand the inflated root to bind. bind finds ll_unlock, rv_list
 * and tv_unlock in that order and either builds the binding with all three or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class IncludeJingxuanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Private; only bind calls it, after every argument has been checked against null.
   */
  private IncludeJingxuanBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llUnlock,
      @NonNull RecyclerView rvList, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.llUnlock = llUnlock;
    this.rvList = rvList;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeJingxuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here; the view is attached below solely when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_jingxuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeJingxuanBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ll_unlock and rv_list exist but tv_unlock does not, id ends as R.id.tv_unlock
    // and the exception names it.
    missingId: {
      id = R.id.ll_unlock;
      LinearLayout llUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      return new IncludeJingxuanBinding((RelativeLayout) rootView, llUnlock, rvList, tvUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
