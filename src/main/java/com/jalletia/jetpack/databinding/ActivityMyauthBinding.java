/*
 * Holds typed references to the views of an inflated activity_myauth layout. The inflate overloads
 * create the view tree and pass its root to bind, and bind can also be called alone on a root that
 * already exists. bind resolves each view by id in a fixed order and stops at the first one that
 * is absent. On success it returns an instance whose fields are never null and never reassigned.
 * On failure it throws with the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

/**
 * Implements ViewBinding, whose getRoot lets shared code reach the outermost view without knowing
 * this layout.
 */
public final class ActivityMyauthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFourLeft;

  @NonNull
  public final ImageView ivFourRight;

  @NonNull
  public final ImageView ivOneLeft;

  @NonNull
  public final ImageView ivOneRight;

  @NonNull
  public final ImageView ivThreeLeft;

  @NonNull
  public final ImageView ivThreeRight;

  @NonNull
  public final ImageView ivTwoLeft;

  @NonNull
  public final ImageView ivTwoRight;

  @NonNull
  public final RelativeLayout rlFour;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  /**
   * This is declared as a TitleBar, so the view under title must be that class or a subclass of
   * it.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvNameauth;

  @NonNull
  public final TextView tvPersonauth;

  @NonNull
  public final TextView tvVoiceauth;

  @NonNull
  public final TextView tvXlauth;

  /**
   * The constructor is only reachable from bind, which calls it once all lookups have returned
   * views.
   */
  private ActivityMyauthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFourLeft,
      @NonNull ImageView ivFourRight, @NonNull ImageView ivOneLeft, @NonNull ImageView ivOneRight,
      @NonNull ImageView ivThreeLeft, @NonNull ImageView ivThreeRight, @NonNull ImageView ivTwoLeft,
      @NonNull ImageView ivTwoRight, @NonNull RelativeLayout rlFour, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlThree, @NonNull RelativeLayout rlTwo, @NonNull TitleBar title,
      @NonNull TextView tvNameauth, @NonNull TextView tvPersonauth, @NonNull TextView tvVoiceauth,
      @NonNull TextView tvXlauth) {
    this.rootView = rootView;
    this.ivFourLeft = ivFourLeft;
    this.ivFourRight = ivFourRight;
    this.ivOneLeft = ivOneLeft;
    this.ivOneRight = ivOneRight;
    this.ivThreeLeft = ivThreeLeft;
    this.ivThreeRight = ivThreeRight;
    this.ivTwoLeft = ivTwoLeft;
    this.ivTwoRight = ivTwoRight;
    this.rlFour = rlFour;
    this.rlOne = rlOne;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.title = title;
    this.tvNameauth = tvNameauth;
    this.tvPersonauth = tvPersonauth;
    this.tvVoiceauth = tvVoiceauth;
    this.tvXlauth = tvXlauth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ActivityMyauthBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the inflated root has no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to size the root's layout params; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.activity_myauth, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call fails, so callers that ask to attach
      // must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyauthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A null result jumps past the return to the code after this block, with id left at the
    // failing lookup. For example, if iv_one_left is absent, id holds iv_one_left when the break
    // happens, and later lookups such as rl_two are never tried.
    missingId: {
      id = R.id.iv_four_left;
      // The generic result is cast to ImageView here, so a view with this id but another class
      // raises a cast error instead of a null.
      ImageView ivFourLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivFourLeft == null) {
        break missingId;
      }

      id = R.id.iv_four_right;
      ImageView ivFourRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFourRight == null) {
        break missingId;
      }

      id = R.id.iv_one_left;
      ImageView ivOneLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivOneLeft == null) {
        break missingId;
      }

      id = R.id.iv_one_right;
      ImageView ivOneRight = ViewBindings.findChildViewById(rootView, id);
      if (ivOneRight == null) {
        break missingId;
      }

      id = R.id.iv_three_left;
      ImageView ivThreeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeLeft == null) {
        break missingId;
      }

      id = R.id.iv_three_right;
      ImageView ivThreeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeRight == null) {
        break missingId;
      }

      id = R.id.iv_two_left;
      ImageView ivTwoLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoLeft == null) {
        break missingId;
      }

      id = R.id.iv_two_right;
      ImageView ivTwoRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoRight == null) {
        break missingId;
      }

      id = R.id.rl_four;
      RelativeLayout rlFour = ViewBindings.findChildViewById(rootView, id);
      if (rlFour == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_three;
      RelativeLayout rlThree = ViewBindings.findChildViewById(rootView, id);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      // The search covers only descendants of this rootView, so a view with the title id elsewhere
      // on screen does not satisfy it.
      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_nameauth;
      TextView tvNameauth = ViewBindings.findChildViewById(rootView, id);
      if (tvNameauth == null) {
        break missingId;
      }

      id = R.id.tv_personauth;
      TextView tvPersonauth = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonauth == null) {
        break missingId;
      }

      id = R.id.tv_voiceauth;
      TextView tvVoiceauth = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceauth == null) {
        break missingId;
      }

      id = R.id.tv_xlauth;
      TextView tvXlauth = ViewBindings.findChildViewById(rootView, id);
      if (tvXlauth == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast fails after every id has been found.
      return new ActivityMyauthBinding((LinearLayout) rootView, ivFourLeft, ivFourRight, ivOneLeft,
          ivOneRight, ivThreeLeft, ivThreeRight, ivTwoLeft, ivTwoRight, rlFour, rlOne, rlThree,
          rlTwo, title, tvNameauth, tvPersonauth, tvVoiceauth, tvXlauth);
    }
    // Converts the id to its resource name, for example one ending in id/iv_one_left, so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line, so bind either returns a full binding or throws; it never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
