/*
 * Wraps the inflated pop_signin layout so callers reach its thirteen required child views through
 * typed final fields instead of repeated id lookups. Either inflate overload builds the view tree
 * and hands it to bind, which finds every child in a fixed order and builds the instance only once
 * all are found. bind can also be called directly on a tree that was inflated elsewhere. The root
 * must be a RelativeLayout, and the object holds nothing beyond these references, which the
 * private constructor sets once.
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

import com.jalletia.jetpack.R;

public final class PopSigninBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to RelativeLayout. getRoot returns it
   * unchanged, so callers add or show this view to display the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlCald;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvCalder;

  @NonNull
  public final RecyclerView rvSignin;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTrans;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument was found and is non-null.
   */
  private PopSigninBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitle, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlCald, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvCalder,
      @NonNull RecyclerView rvSignin, @NonNull TextView tvNum, @NonNull TextView tvSubmit,
      @NonNull TextView tvTrans) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.llCheck = llCheck;
    this.llTop = llTop;
    this.rlCald = rlCald;
    this.rlParent = rlParent;
    this.rlTop = rlTop;
    this.rvCalder = rvCalder;
    this.rvSignin = rvSignin;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
    this.tvTrans = tvTrans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams from a container. Use
    // the three-argument overload when the view will be added to a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies LayoutParams for the root.
    // Attaching on the next line keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.pop_signin, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSigninBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order below, and the first null breaks out with id still holding that
    // view's id. If several views are missing, only the earliest is reported: iv_check is named
    // before tv_trans.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_cald;
      RelativeLayout rlCald = ViewBindings.findChildViewById(rootView, id);
      if (rlCald == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_calder;
      RecyclerView rvCalder = ViewBindings.findChildViewById(rootView, id);
      if (rvCalder == null) {
        break missingId;
      }

      id = R.id.rv_signin;
      RecyclerView rvSignin = ViewBindings.findChildViewById(rootView, id);
      if (rvSignin == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeed. The unchecked cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new PopSigninBinding((RelativeLayout) rootView, ivCheck, ivClose, ivTitle, llCheck,
          llTop, rlCald, rlParent, rlTop, rvCalder, rvSignin, tvNum, tvSubmit, tvTrans);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
