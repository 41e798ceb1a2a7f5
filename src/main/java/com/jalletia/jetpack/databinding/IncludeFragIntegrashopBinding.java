/*
 * Wraps the include_frag_integrashop layout, a RelativeLayout root whose child views are exposed
 * through final typed fields. inflate creates the tree and passes it to bind, which checks ten
 * child ids in order and throws a NullPointerException naming the first one that is absent. The
 * root itself is also exposed as rlInclude, so that field and getRoot return the same object.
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

import com.jalletia.jetpack.R;

public final class IncludeFragIntegrashopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final RelativeLayout rlFour;

  /**
   * Same object as rootView; bind never searches for it among the children.
   */
  @NonNull
  public final RelativeLayout rlInclude;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private IncludeFragIntegrashopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivThree, @NonNull LinearLayout llThree, @NonNull RelativeLayout rlFour,
      @NonNull RelativeLayout rlInclude, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlThree, @NonNull RelativeLayout rlTwo, @NonNull TextView tvFour,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivThree = ivThree;
    this.llThree = llThree;
    this.rlFour = rlFour;
    this.rlInclude = rlInclude;
    this.rlOne = rlOne;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFragIntegrashopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFragIntegrashopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added, so the returned root is this layout's RelativeLayout,
    // which bind casts.
    View root = inflater.inflate(R.layout.include_frag_integrashop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFragIntegrashopBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the first id in this order with no matching view; the lookups after it
    // are skipped.
    missingId: {
      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.rl_four;
      RelativeLayout rlFour = ViewBindings.findChildViewById(rootView, id);
      if (rlFour == null) {
        break missingId;
      }

      // The layout's root view itself carries the rl_include id
      RelativeLayout rlInclude = (RelativeLayout) rootView;

      // rootView has already been cast above, so a root that is not a RelativeLayout fails with
      // ClassCastException after rl_four is found but before rl_one and the later ids are checked.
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

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlInclude.
      return new IncludeFragIntegrashopBinding((RelativeLayout) rootView, ivThree, llThree, rlFour,
          rlInclude, rlOne, rlThree, rlTwo, tvFour, tvOne, tvThree, tvTwo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
