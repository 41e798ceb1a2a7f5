/*
 * Holds typed references to the two images of the pop_friendtips layout and to its RelativeLayout
 * root, built by bind from a tree that inflate just created or one inflated elsewhere. Children
 * are checked in order, and the first absent one ends binding with an exception naming its ID.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class PopFriendtipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTop;

  /**
   * Refers to the same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private PopFriendtipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSwitch,
      @NonNull ImageView ivTop, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.ivTop = ivTop;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFriendtipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFriendtipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; attaching happens
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_friendtips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFriendtipsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The root itself supplies this reference, so it is taken by cast instead of searched for
      // among the children, and no missing-ID check applies to it.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new PopFriendtipsBinding((RelativeLayout) rootView, ivSwitch, ivTop, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
