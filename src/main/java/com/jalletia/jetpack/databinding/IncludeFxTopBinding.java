/*
 * Binds the include_fx_top layout: a RelativeLayout root holding a LinearLayout and a
 * RecyclerView. inflate creates the view tree and hands it to bind, which looks up ll_more then
 * rv_one and constructs the binding only if both exist, so neither public field is ever null.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class IncludeFxTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvOne;

  private IncludeFxTopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMore,
      @NonNull RecyclerView rvOne) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rvOne = rvOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFxTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFxTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent supplying layout params; attaching happens below only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.include_fx_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFxTopBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup control jumps past the constructor with id still set to the missing one;
    // if ll_more is absent, rv_one is never searched and the message names ll_more.
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_one;
      RecyclerView rvOne = ViewBindings.findChildViewById(rootView, id);
      if (rvOne == null) {
        break missingId;
      }

      return new IncludeFxTopBinding((RelativeLayout) rootView, llMore, rvOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
