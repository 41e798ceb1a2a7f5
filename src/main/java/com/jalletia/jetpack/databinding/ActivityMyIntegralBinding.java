/*
 * Wraps the views of an inflated activity_my_integral layout in final fields, so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes its root
 * to bind, or a caller that already holds the root calls bind directly. bind looks up each
 * required descendant by id and builds a nested binding for the included block. It then either
 * returns a fully populated instance or throws, naming the first id it could not find. An instance
 * holds only these view references, and none of them change after construction.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalletia.jetpack.R;

/**
 * Implements ViewBinding so that generic code can call getRoot without knowing this layout's
 * concrete views.
 */
public final class ActivityMyIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final IncludeFragIntegrashopBinding includeTop;

  @NonNull
  public final LinearLayout llJf;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RelativeLayout mRLExchange;

  @NonNull
  public final RelativeLayout mRLTitle;

  @NonNull
  public final TextView mTvExchangePig;

  @NonNull
  public final TextView mTvExchangeRecord;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final TextView mTvJf;

  @NonNull
  public final TextView mTvShop;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final View viewJf;

  @NonNull
  public final View viewShop;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The constructor is private, so bind is the only caller, and bind calls it only after every
   * lookup has succeeded. That is why each NonNull field really holds a view.
   */
  private ActivityMyIntegralBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull IncludeFragIntegrashopBinding includeTop, @NonNull LinearLayout llJf,
      @NonNull LinearLayout llShop, @NonNull ImageView mIvClose, @NonNull RelativeLayout mRLExchange,
      @NonNull RelativeLayout mRLTitle, @NonNull TextView mTvExchangePig,
      @NonNull TextView mTvExchangeRecord, @NonNull TextView mTvIntegral, @NonNull TextView mTvJf,
      @NonNull TextView mTvShop, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull View viewJf, @NonNull View viewShop, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.includeTop = includeTop;
    this.llJf = llJf;
    this.llShop = llShop;
    this.mIvClose = mIvClose;
    this.mRLExchange = mRLExchange;
    this.mRLTitle = mRLTitle;
    this.mTvExchangePig = mTvExchangePig;
    this.mTvExchangeRecord = mTvExchangeRecord;
    this.mTvIntegral = mTvIntegral;
    this.mTvJf = mTvJf;
    this.mTvShop = mTvShop;
    this.toolbarLayout = toolbarLayout;
    this.viewJf = viewJf;
    this.viewShop = viewShop;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent without adding it yet.
    View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, with id still
    // holding the missing view's id. Lookups run in this order, so if both ll_shop and vp are
    // absent, only ll_shop is reported.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below rootView, and its result is cast to the declared variable
      // type. A view with this id but an unrelated class fails on the assignment with a cast
      // error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested binding is built only after the include root is found, and its own bind then
      // searches inside that subtree.
      IncludeFragIntegrashopBinding binding_includeTop = IncludeFragIntegrashopBinding.bind(includeTop);

      id = R.id.ll_jf;
      LinearLayout llJf = ViewBindings.findChildViewById(rootView, id);
      if (llJf == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRLExchange;
      RelativeLayout mRLExchange = ViewBindings.findChildViewById(rootView, id);
      if (mRLExchange == null) {
        break missingId;
      }

      id = R.id.mRLTitle;
      RelativeLayout mRLTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRLTitle == null) {
        break missingId;
      }

      id = R.id.mTvExchangePig;
      TextView mTvExchangePig = ViewBindings.findChildViewById(rootView, id);
      if (mTvExchangePig == null) {
        break missingId;
      }

      id = R.id.mTvExchangeRecord;
      TextView mTvExchangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (mTvExchangeRecord == null) {
        break missingId;
      }

      id = R.id.mTvIntegral;
      TextView mTvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntegral == null) {
        break missingId;
      }

      id = R.id.mTvJf;
      TextView mTvJf = ViewBindings.findChildViewById(rootView, id);
      if (mTvJf == null) {
        break missingId;
      }

      id = R.id.mTvShop;
      TextView mTvShop = ViewBindings.findChildViewById(rootView, id);
      if (mTvShop == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view_jf;
      View viewJf = ViewBindings.findChildViewById(rootView, id);
      if (viewJf == null) {
        break missingId;
      }

      id = R.id.view_shop;
      View viewShop = ViewBindings.findChildViewById(rootView, id);
      if (viewShop == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Passing a root of another class
      // fails here, even when every id was found.
      return new ActivityMyIntegralBinding((LinearLayout) rootView, appBar, binding_includeTop,
          llJf, llShop, mIvClose, mRLExchange, mRLTitle, mTvExchangePig, mTvExchangeRecord,
          mTvIntegral, mTvJf, mTvShop, toolbarLayout, viewJf, viewShop, vp);
    }
    // Turns the numeric id into its full resource name, for example a string ending in id/ll_jf,
    // so the message names the entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, so bind never returns null: it either returns a
    // complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
