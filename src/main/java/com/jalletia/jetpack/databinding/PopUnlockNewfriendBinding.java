/*
 * Wraps the pop_unlock_newfriend layout so callers get typed, non-null references to seven child
 * views instead of looking them up by id. Either inflate overload builds the view tree and passes
 * its root to bind. bind resolves every child once, in a fixed order, and throws if any is absent.
 * The resulting object holds only these references and keeps no other state.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class PopUnlockNewfriendBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivConfigu;

  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final ShapeableImageView ivRight;

  /**
   * A nested RelativeLayout found below the root, separate from rootView itself.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTochat;

  @NonNull
  public final TextView tvYy;

  private PopUnlockNewfriendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivConfigu,
      @NonNull ShapeableImageView ivLeft, @NonNull ShapeableImageView ivRight,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvTips, @NonNull TextView tvTochat,
      @NonNull TextView tvYy) {
    this.rootView = rootView;
    this.ivConfigu = ivConfigu;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlTop = rlTop;
    this.tvTips = tvTips;
    this.tvTochat = tvTochat;
    this.tvYy = tvYy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUnlockNewfriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes get no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUnlockNewfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams. Attaching is done by the addView
    // call below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_unlock_newfriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUnlockNewfriendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_configu;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // instead of throwing when no view has the id.
      ImageView ivConfigu = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigu == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ShapeableImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tochat;
      TextView tvTochat = ViewBindings.findChildViewById(rootView, id);
      if (tvTochat == null) {
        break missingId;
      }

      id = R.id.tv_yy;
      TextView tvYy = ViewBindings.findChildViewById(rootView, id);
      if (tvYy == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, or it throws ClassCastException
      // even after all seven lookups succeed.
      return new PopUnlockNewfriendBinding((RelativeLayout) rootView, ivConfigu, ivLeft, ivRight,
          rlTop, tvTips, tvTochat, tvYy);
    }
    // Only reached through a break, so id holds the lookup that failed. For example, if iv_configu
    // is found but iv_left is not, the message names the resource ending in id/iv_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
