/*
 * Binds the joln home layout: a ConstraintLayout root with two ImageViews, a MagicIndicator and a
 * ViewPager2. The inflate overloads create the tree and call bind. bind finds all four views by ID
 * in a fixed order and builds the instance only when each one is present.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalletia.jetpack.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentJolnHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final ImageView ivHomeSelect;

  /**
   * The binding only holds this indicator; nothing here connects it to vp2.
   */
  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final ViewPager2 vp2;

  private FragmentJolnHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeBack, @NonNull ImageView ivHomeSelect,
      @NonNull MagicIndicator magic, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ivHomeBack = ivHomeBack;
    this.ivHomeSelect = ivHomeSelect;
    this.magic = magic;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJolnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root is inflated without parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJolnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root itself. Attaching, if asked, is
    // done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_joln_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJolnHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it below.
    int id;
    // Each failed lookup breaks out with id set to that view's ID. For example, if iv_home_select
    // is missing, id is R.id.iv_home_select and magic and vp2 are never searched.
    missingId: {
      id = R.id.iv_home_back;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.iv_home_select;
      ImageView ivHomeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSelect == null) {
        break missingId;
      }

      id = R.id.magic;
      MagicIndicator magic = ViewBindings.findChildViewById(rootView, id);
      if (magic == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentJolnHomeBinding((ConstraintLayout) rootView, ivHomeBack, ivHomeSelect,
          magic, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
