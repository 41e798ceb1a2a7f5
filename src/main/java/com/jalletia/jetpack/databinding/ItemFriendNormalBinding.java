/*
 * Wraps the inflated item_friend_normal layout, whose root is a LinearLayout, and holds a typed
 * reference to each of its required child views so callers need no id lookups. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up every child in a fixed
 * order, and only a complete set reaches the private constructor. A layout lacking any listed id
 * makes bind throw a NullPointerException naming that id, so the fields are never null once an
 * instance exists.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class ItemFriendNormalBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is the same object as llParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivAuthNew;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivAvatarCenter;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llAuth;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and getRoot refer to
   * one view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuthNew;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvShengao;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewAuth;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so bind is the only path that builds an instance, and it does so only after checking
   * every view.
   */
  private ItemFriendNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuth,
      @NonNull ImageView ivAuthNew, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivAvatarCenter, @NonNull ImageView ivGender,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llAuth, @NonNull LinearLayout llParent,
      @NonNull TextView tvAge, @NonNull TextView tvAuth, @NonNull TextView tvAuthNew,
      @NonNull TextView tvDetail, @NonNull TextView tvJob, @NonNull TextView tvShengao,
      @NonNull TextView tvUsername, @NonNull View viewAuth, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivAuthNew = ivAuthNew;
    this.ivAvatar = ivAvatar;
    this.ivAvatarCenter = ivAvatarCenter;
    this.ivGender = ivGender;
    this.ivStatus = ivStatus;
    this.llAuth = llAuth;
    this.llParent = llParent;
    this.tvAge = tvAge;
    this.tvAuth = tvAuth;
    this.tvAuthNew = tvAuthNew;
    this.tvDetail = tvDetail;
    this.tvJob = tvJob;
    this.tvShengao = tvShengao;
    this.tvUsername = tvUsername;
    this.viewAuth = viewAuth;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the check below; attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_friend_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendNormalBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups run in the listed order and stop at the first null, so with both tv_age and tv_job
    // absent only tv_age is reported and tv_job is never searched.
    missingId: {
      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_auth_new;
      ImageView ivAuthNew = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthNew == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_center;
      ShapeableImageView ivAvatarCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCenter == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      // The root stands in for llParent without a lookup, so this step cannot fail on a missing
      // id; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth_new;
      TextView tvAuthNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthNew == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_shengao;
      TextView tvShengao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengao == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_auth;
      View viewAuth = ViewBindings.findChildViewById(rootView, id);
      if (viewAuth == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root is passed twice, as rootView
      // and as llParent.
      return new ItemFriendNormalBinding((LinearLayout) rootView, ivAuth, ivAuthNew, ivAvatar,
          ivAvatarCenter, ivGender, ivStatus, llAuth, llParent, tvAge, tvAuth, tvAuthNew, tvDetail,
          tvJob, tvShengao, tvUsername, viewAuth, viewTwo);
    }
    // Runs only after a break; getResourceName turns the kept id into its full package:type/entry
    // name, so a missing tv_age is reported by a name ending in id/tv_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
