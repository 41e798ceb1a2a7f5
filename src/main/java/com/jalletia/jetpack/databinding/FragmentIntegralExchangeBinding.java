/*
 * Binds the integral exchange layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads create the tree and pass it to bind, which requires
 * both children and throws if either is absent.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;

public final class FragmentIntegralExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerExchange;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  private FragmentIntegralExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerExchange, @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.mRecyclerExchange = mRecyclerExchange;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. The optional attach afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_integral_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralExchangeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it below.
    int id;
    // mRecyclerExchange is checked before smartrefresh, so if both are missing the error names
    // mRecyclerExchange.
    missingId: {
      id = R.id.mRecyclerExchange;
      RecyclerView mRecyclerExchange = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerExchange == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentIntegralExchangeBinding((LinearLayout) rootView, mRecyclerExchange,
          smartrefresh);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
