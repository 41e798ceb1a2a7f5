/*
 * Binds the item_circle_night layout to typed fields: image views, two linear layouts, a
 * RecyclerView, seven TextViews, two plain Views, and the root RelativeLayout. inflate builds the
 * tree and hands it to bind. bind finds the children by id in field order and stops at the first
 * one missing, reporting it through a NullPointerException. The root is reached two ways: through
 * getRoot and through the public rlParent field. Both hold the same object, because bind casts
 * rootView for each rather than looking rlParent up.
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

public final class ItemCircleNightBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as rlParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final ShapeableImageView ivRight;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Not found by id: bind fills it from the root view itself, so it can never be reported as
   * missing.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTwo;

  /**
   * Nineteen views arrive in the same order bind finds them; the constructor only stores them and
   * checks nothing.
   */
  private ItemCircleNightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuth,
      @NonNull ImageView ivFlower, @NonNull ShapeableImageView ivLeft,
      @NonNull ShapeableImageView ivRight, @NonNull LinearLayout llAuth,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlParent,
      @NonNull RecyclerView rvImgs, @NonNull TextView tvAuth, @NonNull TextView tvDetail,
      @NonNull TextView tvHint, @NonNull TextView tvName, @NonNull TextView tvOne,
      @NonNull TextView tvSecond, @NonNull TextView tvThree, @NonNull TextView tvTips,
      @NonNull View viewLine, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivFlower = ivFlower;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llAuth = llAuth;
    this.llTop = llTop;
    this.rlParent = rlParent;
    this.rvImgs = rvImgs;
    this.tvAuth = tvAuth;
    this.tvDetail = tvDetail;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvSecond = tvSecond;
    this.tvThree = tvThree;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this method, not the inflater, decides on adding;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_circle_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleNightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a null result leaves id naming that exact view
      // for the message below; the first absent view in this order is the only one reported.
      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_flower;
      ImageView ivFlower = ViewBindings.findChildViewById(rootView, id);
      if (ivFlower == null) {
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

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The cast sits between the ll_top and rv_imgs lookups, so a root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining eleven lookups run.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rv_imgs;
      // bind only finds and stores the RecyclerView; it sets no adapter or layout manager on it.
      RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any widget with this id passes the lookup; only presence is
      // checked.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlParent, so both fields end up holding one
      // instance.
      return new ItemCircleNightBinding((RelativeLayout) rootView, ivAuth, ivFlower, ivLeft,
          ivRight, llAuth, llTop, rlParent, rvImgs, tvAuth, tvDetail, tvHint, tvName, tvOne,
          tvSecond, tvThree, tvTips, viewLine, viewLineTwo);
    }
    // Reached only by a break, when id holds the last id tried; getResourceName turns it into a
    // readable name such as one ending in id/view_line_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
