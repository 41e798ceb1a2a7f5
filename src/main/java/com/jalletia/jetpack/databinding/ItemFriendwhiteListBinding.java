/*
 * Wraps the item_friendwhite_list layout, whose root is a RelativeLayout, with a typed field for
 * each required child, including a RecyclerView. Both inflate overloads hand the inflated root to
 * bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * when all are found. A layout lacking any listed id makes bind throw a NullPointerException
 * naming the first missing one, so every field is non-null in any instance.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class ItemFriendwhiteListBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; rlParent points to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llDashan;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it can never be the view reported
   * as missing.
   */
  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Only the view reference is held; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvDashan;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ItemFriendwhiteListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuth,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivSound, @NonNull ImageView ivVip,
      @NonNull LinearLayout llAuth, @NonNull LinearLayout llDashan, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlParent, @NonNull RecyclerView rvImgs, @NonNull TextView tvAuth,
      @NonNull TextView tvDashan, @NonNull TextView tvHint, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvOne, @NonNull TextView tvSecond,
      @NonNull TextView tvThree, @NonNull View viewLine, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivSound = ivSound;
    this.ivVip = ivVip;
    this.llAuth = llAuth;
    this.llDashan = llDashan;
    this.llTop = llTop;
    this.rlParent = rlParent;
    this.rvImgs = rvImgs;
    this.tvAuth = tvAuth;
    this.tvDashan = tvDashan;
    this.tvHint = tvHint;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvSecond = tvSecond;
    this.tvThree = tvThree;
    this.viewLine = viewLine;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendwhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendwhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given; the parent still supplies
    // layout params, and attaching happens below only if requested.
    View root = inflater.inflate(R.layout.item_friendwhite_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendwhiteListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups go in listed order and stop at the first null; if iv_sound and tv_hint are both
    // absent, only iv_sound is reported and the rest are never searched.
    missingId: {
      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_dashan;
      LinearLayout llDashan = ViewBindings.findChildViewById(rootView, id);
      if (llDashan == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Placed between lookups but cannot break out: the root is cast instead of searched, and a
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rv_imgs;
      // Uses the same generic child lookup as the other views; the result is cast to the declared
      // variable type, so a view with this id but another type fails with ClassCastException
      // instead of a null.
      RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_dashan;
      TextView tvDashan = ViewBindings.findChildViewById(rootView, id);
      if (tvDashan == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root goes in twice, as rootView
      // and as rlParent.
      return new ItemFriendwhiteListBinding((RelativeLayout) rootView, ivAuth, ivAvatar, ivSound,
          ivVip, llAuth, llDashan, llTop, rlParent, rvImgs, tvAuth, tvDashan, tvHint, tvLocation,
          tvName, tvOne, tvSecond, tvThree, viewLine, viewLineTwo);
    }
    // Runs only after a break; id then holds the first missing id, and getResourceName gives its
    // full name, such as one ending in id/iv_sound for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
