/*
 * Gives typed references to the child views of the activity_group_home layout, so callers need no
 * findViewById calls. Both inflate overloads build the view tree and then call bind, and bind can
 * also wrap a tree that is already inflated. bind resolves every required child by ID, then passes
 * them all to the private constructor, so a finished instance always holds six non-null children.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.DrawableTextView;

public final class ActivityGroupHomeBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which satisfies ViewBinding by handing back the layout's
   * top-level RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final RelativeLayout mRLTitle;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TextView mTvCreate;

  @NonNull
  public final DrawableTextView mTvSearch;

  @NonNull
  public final ViewPager2 mViewPager;

  private ActivityGroupHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvBack,
      @NonNull RelativeLayout mRLTitle, @NonNull TabLayout mTabLayout,
      @NonNull TextView mTvCreate, @NonNull DrawableTextView mTvSearch,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mRLTitle = mRLTitle;
    this.mTabLayout = mTabLayout;
    this.mTvCreate = mTvCreate;
    this.mTvSearch = mTvSearch;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the parent only supplies layout params;
    // attaching happens below, and attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_group_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that failed;
    // only if all six lookups succeed does control reach the return inside it.
    missingId: {
      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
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

      id = R.id.mTvCreate;
      TextView mTvCreate = ViewBindings.findChildViewById(rootView, id);
      if (mTvCreate == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      DrawableTextView mTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearch == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityGroupHomeBinding((RelativeLayout) rootView, mIvBack, mRLTitle, mTabLayout,
          mTvCreate, mTvSearch, mViewPager);
    }
    // Example: if mIvBack is found but mRLTitle is not, id equals R.id.mRLTitle and the message
    // ends with that ID's full resource name, such as "com.jalletia.jetpack:id/mRLTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
