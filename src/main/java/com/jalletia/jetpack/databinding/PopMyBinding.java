/*
 * Wraps the pop_my layout so callers reach its root RelativeLayout and its two RangeSeekBar
 * children through typed fields instead of repeated id lookups. Both inflate overloads build the
 * view tree and pass it to bind, which resolves every child once and throws if one is absent, so a
 * binding only exists when all its fields are set.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.jalletia.jetpack.R;

public final class PopMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RangeSeekBar rsMp;

  @NonNull
  public final RangeSeekBar rsSl;

  private PopMyBinding(@NonNull RelativeLayout rootView, @NonNull RangeSeekBar rsMp,
      @NonNull RangeSeekBar rsSl) {
    this.rootView = rootView;
    this.rsMp = rsMp;
    this.rsSl = rsSl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, even when a parent is given. The parent only supplies layout
    // params, and the call returns the layout root rather than the parent; attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.pop_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rs_mp;
      RangeSeekBar rsMp = ViewBindings.findChildViewById(rootView, id);
      if (rsMp == null) {
        break missingId;
      }

      id = R.id.rs_sl;
      RangeSeekBar rsSl = ViewBindings.findChildViewById(rootView, id);
      if (rsSl == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new PopMyBinding((RelativeLayout) rootView, rsMp, rsSl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
