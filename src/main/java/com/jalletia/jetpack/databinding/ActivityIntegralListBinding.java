/*
 * Holds typed references to four views of the activity_integral_list layout: an ImageView, a
 * RelativeLayout, a TabLayout and a ViewPager2. Inflation feeds the tree to bind, which checks
 * each id in turn and builds the binding or throws naming the first absent one. The tree's root
 * must be a LinearLayout, returned by getRoot.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalletia.jetpack.R;

public final class ActivityIntegralListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RelativeLayout mRLTitle;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Private; only bind constructs it, after confirming all four views exist.
   */
  private ActivityIntegralListBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
      @NonNull RelativeLayout mRLTitle, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mRLTitle = mRLTitle;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, which
    // runs before bind.
    View root = inflater.inflate(R.layout.activity_integral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // These ids match the field names exactly, so id is the value reported if its lookup returns
      // null; for example, a missing mTabLayout stops the search before mViewPager is tried.
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRLTitle;
      RelativeLayout mRLTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRLTitle == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout, otherwise bind throws a ClassCastException
      // even with all four ids present.
      return new ActivityIntegralListBinding((LinearLayout) rootView, mIvClose, mRLTitle,
          mTabLayout, mViewPager);
    }
    // Reached only through a break; the failing id is converted to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
