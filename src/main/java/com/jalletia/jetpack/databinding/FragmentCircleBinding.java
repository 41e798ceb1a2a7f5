/*
 * Binds the fragment_circle layout, whose ConstraintLayout root holds three ImageViews, a
 * TabLayout, a RelativeLayout and a ViewPager. bind searches for six views in a fixed order and
 * stops at the first one it cannot find. The root itself fills the mConstraintRoot field rather
 * than being looked up. The result is that a returned binding has all seven view fields set, and
 * mConstraintRoot is the same object getRoot returns.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalletia.jetpack.R;

public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivHd;

  @NonNull
  public final ImageView ivHdclose;

  /**
   * Same instance as rootView, taken from the root in bind instead of found by id.
   */
  @NonNull
  public final ConstraintLayout mConstraintRoot;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final RelativeLayout rlHd;

  @NonNull
  public final ViewPager vp2;

  /**
   * Takes the views in the order bind resolves them, with the root passed twice: once as rootView
   * and once as mConstraintRoot.
   */
  private FragmentCircleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivHd, @NonNull ImageView ivHdclose,
      @NonNull ConstraintLayout mConstraintRoot, @NonNull TabLayout mTabLayout,
      @NonNull RelativeLayout rlHd, @NonNull ViewPager vp2) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivHd = ivHd;
    this.ivHdclose = ivHdclose;
    this.mConstraintRoot = mConstraintRoot;
    this.mTabLayout = mTabLayout;
    this.rlHd = rlHd;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build matching layout params. Adding to it
    // happens below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. For example, if both iv_hd and vp2 are
      // missing, the loop breaks at iv_hd and vp2 is never checked.
      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_hd;
      ImageView ivHd = ViewBindings.findChildViewById(rootView, id);
      if (ivHd == null) {
        break missingId;
      }

      id = R.id.iv_hdclose;
      ImageView ivHdclose = ViewBindings.findChildViewById(rootView, id);
      if (ivHdclose == null) {
        break missingId;
      }

      // No null check is needed because this is the root. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout mConstraintRoot = (ConstraintLayout) rootView;

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.rl_hd;
      RelativeLayout rlHd = ViewBindings.findChildViewById(rootView, id);
      if (rlHd == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new FragmentCircleBinding((ConstraintLayout) rootView, ivCall, ivHd, ivHdclose,
          mConstraintRoot, mTabLayout, rlHd, vp2);
    }
    // id still holds the first id that failed, and it is converted to its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
