/*
 * Binds the item_changewx layout: a RelativeLayout root holding rl_two, iv_two and tv_two. inflate
 * loads the layout without attaching it and passes the root to bind. bind looks up the three
 * children in order and throws, naming the first one not found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class ItemChangewxBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout. rlTwo is a separate view looked up beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivTwo;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvTwo;

  private ItemChangewxBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivTwo, @NonNull RelativeLayout rlTwo,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivTwo = ivTwo;
    this.rlTwo = rlTwo;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangewxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped and the caller must attach
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangewxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_changewx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangewxBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_two, rl_two, tv_two. The break leaves id on the first view missing, for
    // example R.id.rl_two if iv_two is found but rl_two is not.
    missingId: {
      id = R.id.iv_two;
      ShapeableImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new ItemChangewxBinding((RelativeLayout) rootView, ivTwo, rlTwo, tvTwo);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
