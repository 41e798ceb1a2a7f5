/*
 * Binds the views of the activity_jfdetail layout, whose root is a LinearLayout, to typed fields.
 * Both inflate methods end in bind. bind looks up eight required children in declaration order,
 * then either builds the instance or throws a NullPointerException naming the first id it could
 * not find.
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

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityJfdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so the only instances are those bind builds after all eight lookups succeed.
   */
  private ActivityJfdetailBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlTwo, @NonNull TitleBar title, @NonNull TextView tvOne,
      @NonNull TextView tvTwo, @NonNull View viewOne, @NonNull View viewTwo,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.title = title;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJfdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJfdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays off. A true attachToParent then adds
    // the root through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jfdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must itself be a LinearLayout, since it is cast to one at the end. If the
   * view found for title is not a TitleBar, it fails at its typed assignment, before the null
   * check.
   */
  @NonNull
  public static ActivityJfdetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with rl_one and rl_two present but title missing, id holds R.id.title at the break.
    // tv_one and the later ids are never looked up, and the message names title.
    missingId: {
      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityJfdetailBinding((LinearLayout) rootView, rlOne, rlTwo, title, tvOne, tvTwo,
          viewOne, viewTwo, vp);
    }
    // The id left in place when the block was exited is the one reported, converted to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
