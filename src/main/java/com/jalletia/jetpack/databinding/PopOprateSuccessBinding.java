/*
 * Gives typed access to the pop_oprate_success layout: its root RelativeLayout, one ImageView and
 * one TextView. inflate creates the tree and delegates to bind, which looks up both children under
 * the root and builds the binding only when both exist.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class PopOprateSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGift;

  private PopOprateSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView tvGift) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGift = tvGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOprateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOprateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_oprate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOprateSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_gift;
      // Lookups run in a fixed order, and id is updated before each one. A failure therefore
      // reports the first absent view in that order, even if later ones are missing too.
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      // Reaching this line means both children were found under the given root.
      return new PopOprateSuccessBinding((RelativeLayout) rootView, ivGift, tvGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
