/*
 * Binds the pop_groupuser layout, exposing its two text labels and its RelativeLayout root.
 * inflate builds the tree and hands it to bind, which looks up both labels in order and throws,
 * naming the first missing ID, if either is absent.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class PopGroupuserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvSetting;

  private PopGroupuserBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLook,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.tvLook = tvLook;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupuserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_groupuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupuserBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID left in id.
    int id;
    // tv_look is checked first, so with both labels missing the message names tv_look.
    missingId: {
      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only once both labels were found.
      return new PopGroupuserBinding((RelativeLayout) rootView, tvLook, tvSetting);
    }
    // Turns the remaining ID into its resource name so the exception says which label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
