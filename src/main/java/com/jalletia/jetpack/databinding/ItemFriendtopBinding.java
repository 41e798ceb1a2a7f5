/*
 * Binds the item_friendtop layout, whose ConstraintLayout root is the only view it exposes,
 * through getRoot. No child is looked up, so bind cannot fail on a missing id; it only guards
 * against a null root.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalletia.jetpack.R;

public final class ItemFriendtopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemFriendtopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendtopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendtopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friendtop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendtopBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so this check is the only thing keeping getRoot
    // from returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFriendtopBinding((ConstraintLayout) rootView);
  }
}
