/*
 * Wraps the include_friend_top layout, a LinearLayout root holding two Material
 * ShapeableImageViews, a LinearLayout, a RelativeLayout and four TextViews, each exposed as a
 * final typed field. Both inflate paths end in bind, which resolves the eight ids in order and
 * builds the holder only when all of them are present. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class IncludeFriendTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ShapeableImageView comes from the Material Components library; the views under iv_left and
   * iv_right must be that class or a subclass, or the typed lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final ShapeableImageView ivRight;

  @NonNull
  public final LinearLayout llWhite;

  @NonNull
  public final RelativeLayout rlYy;

  @NonNull
  public final TextView tvPartyOne;

  @NonNull
  public final TextView tvPartyTwo;

  @NonNull
  public final TextView tvYydetail;

  @NonNull
  public final TextView tvYytime;

  private IncludeFriendTopBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivLeft, @NonNull ShapeableImageView ivRight,
      @NonNull LinearLayout llWhite, @NonNull RelativeLayout rlYy, @NonNull TextView tvPartyOne,
      @NonNull TextView tvPartyTwo, @NonNull TextView tvYydetail, @NonNull TextView tvYytime) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llWhite = llWhite;
    this.rlYy = rlYy;
    this.tvPartyOne = tvPartyOne;
    this.tvPartyTwo = tvPartyTwo;
    this.tvYydetail = tvYydetail;
    this.tvYytime = tvYytime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFriendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFriendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params here; attachment is done by addView below, so
    // bind receives the layout's own root.
    View root = inflater.inflate(R.layout.include_friend_top, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFriendTopBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path can name it; for example, with iv_left and
    // iv_right present but ll_white absent, the message names ll_white.
    missingId: {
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

      id = R.id.ll_white;
      LinearLayout llWhite = ViewBindings.findChildViewById(rootView, id);
      if (llWhite == null) {
        break missingId;
      }

      id = R.id.rl_yy;
      RelativeLayout rlYy = ViewBindings.findChildViewById(rootView, id);
      if (rlYy == null) {
        break missingId;
      }

      id = R.id.tv_party_one;
      TextView tvPartyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyOne == null) {
        break missingId;
      }

      id = R.id.tv_party_two;
      TextView tvPartyTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyTwo == null) {
        break missingId;
      }

      id = R.id.tv_yydetail;
      TextView tvYydetail = ViewBindings.findChildViewById(rootView, id);
      if (tvYydetail == null) {
        break missingId;
      }

      id = R.id.tv_yytime;
      TextView tvYytime = ViewBindings.findChildViewById(rootView, id);
      if (tvYytime == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a LinearLayout passes every child
      // lookup and then fails here with ClassCastException.
      return new IncludeFriendTopBinding((LinearLayout) rootView, ivLeft, ivRight, llWhite, rlYy,
          tvPartyOne, tvPartyTwo, tvYydetail, tvYytime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
