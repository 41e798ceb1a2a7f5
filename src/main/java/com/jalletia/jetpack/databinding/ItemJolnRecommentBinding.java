/*
 * Binds the item_joln_recomment layout, whose only view is a ComposeView root. bind does no child
 * lookup: it casts rootView and stores the same object in both rootView and composeItem.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.jalletia.jetpack.R;

public final class ItemJolnRecommentBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeItem;

  private ItemJolnRecommentBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeItem) {
    this.rootView = rootView;
    this.composeItem = composeItem;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJolnRecommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJolnRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_joln_recomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJolnRecommentBinding bind(@NonNull View rootView) {
    // No lookup here would fail on a null root, so the null is caught explicitly and throws with
    // the message rootView instead of producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // composeItem is the root itself, so both fields refer to one view. A root of another type
    // throws ClassCastException.
    ComposeView composeItem = (ComposeView) rootView;

    return new ItemJolnRecommentBinding((ComposeView) rootView, composeItem);
  }
}
