/*
 * Maps the activity_selectmediahistorys layout onto typed fields, including a TabLayout and a
 * ViewPager2 that sit alongside the same header and bottom bar views used in the other selection
 * screens. Inflate creates the tree with the parent given only for layout params, adds it when
 * asked, and passes the root to bind. Bind looks up all eight IDs in a fixed order and throws a
 * NullPointerException for the first one that is absent. The tabs and pager are only located here;
 * connecting them to each other and to an adapter is left to the holder of the binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalletia.jetpack.R;

public final class ActivitySelectmediahistorysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPreview;

  /**
   * A material TabLayout that is found but not linked to mViewPager, so selecting a tab has no
   * effect on the pager until the caller connects the two.
   */
  @NonNull
  public final TabLayout mTabLayout;

  /**
   * Needs an adapter set by the caller before it shows any page; this class only keeps the
   * reference.
   */
  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewTop;

  /**
   * The parameter order must match the call at the end of bind, since swapping two of the same
   * type, such as rlBack and rlBottom, would still compile.
   */
  private ActivitySelectmediahistorysBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPreview, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager2 mViewPager, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvSend, @NonNull View viewTop) {
    this.rootView = rootView;
    this.llPreview = llPreview;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.tvSend = tvSend;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectmediahistorysBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and default layout params, which suits setContentView but not
    // adding to a container that relies on the layout's own size attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectmediahistorysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selectmediahistorys, parent, false);
    if (attachToParent) {
      // Added after inflation rather than by the inflater, so the returned binding always wraps
      // the inflated RelativeLayout even when it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectmediahistorysBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      // The widget type is inferred from the declared variable, so a view with this ID that is not
      // a material TabLayout fails on assignment with a ClassCastException instead of breaking
      // out.
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // A ViewPager2 is expected; an older ViewPager with this ID would fail the same way, not
      // reach the null check.
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivitySelectmediahistorysBinding((RelativeLayout) rootView, llPreview, mTabLayout,
          mViewPager, rlBack, rlBottom, rlTitle, tvSend, viewTop);
    }
    // If, for example, mTabLayout were missing, id would still hold R.id.mTabLayout and the
    // message would end in id/mTabLayout, even if later views were missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
