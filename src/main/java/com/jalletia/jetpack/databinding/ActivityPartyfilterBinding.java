/*
 * Gives typed access to the twenty child views of the activity_partyfilter layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout without attaching it, optionally add
 * it to a parent, and pass the root to bind. bind checks the children one by one in a fixed order,
 * aborts with a NullPointerException naming the first id it cannot find, and otherwise passes
 * every view to the private constructor. The result exposes the children as public final fields
 * and the root through getRoot.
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
import com.jaygoo.widget.RangeSeekBar;
import com.jalletia.jetpack.R;

/**
 * Immutable: each reference is final and set once, so the binding cannot be re-pointed at another
 * view tree.
 */
public final class ActivityPartyfilterBinding implements ViewBinding {
  /**
   * The inflated RelativeLayout itself. Unlike the fields below, it is cast from the root rather
   * than found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llLocaiton;

  @NonNull
  public final LinearLayout llSort;

  /**
   * rlAge and rlLocaiton share the root's class, but they are distinct views found among the
   * root's descendants, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlLocaiton;

  /**
   * A RangeSeekBar from a library. The layout must declare this class, or a subclass, under
   * rs_range, or assigning the lookup result throws a ClassCastException.
   */
  @NonNull
  public final RangeSeekBar rsRange;

  /**
   * A library TitleBar. Like every typed field here, the view under its id must match this class.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBn;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvJuli;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReom;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleone;

  @NonNull
  public final TextView tvTitletwo;

  /**
   * Private so a binding exists only after bind has found all twenty children. The arguments are
   * stored in the same order as the fields.
   */
  private ActivityPartyfilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llLocaiton,
      @NonNull LinearLayout llSort, @NonNull RelativeLayout rlAge,
      @NonNull RelativeLayout rlLocaiton, @NonNull RangeSeekBar rsRange, @NonNull TitleBar title,
      @NonNull TextView tvAge, @NonNull TextView tvAll, @NonNull TextView tvBn,
      @NonNull TextView tvBoy, @NonNull TextView tvGirl, @NonNull TextView tvJuli,
      @NonNull TextView tvLocation, @NonNull TextView tvReom, @NonNull TextView tvSort,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitleone, @NonNull TextView tvTitletwo) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.llGender = llGender;
    this.llLocaiton = llLocaiton;
    this.llSort = llSort;
    this.rlAge = rlAge;
    this.rlLocaiton = rlLocaiton;
    this.rsRange = rsRange;
    this.title = title;
    this.tvAge = tvAge;
    this.tvAll = tvAll;
    this.tvBn = tvBn;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvJuli = tvJuli;
    this.tvLocation = tvLocation;
    this.tvReom = tvReom;
    this.tvSort = tvSort;
    this.tvSubmit = tvSubmit;
    this.tvTitleone = tvTitleone;
    this.tvTitletwo = tvTitletwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyfilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false. A given parent only supplies the root's layout params, and attaching
    // is handled on the next lines.
    View root = inflater.inflate(R.layout.activity_partyfilter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyfilterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block, skipping the return, and id keeps the last id tried. For example,
    // if rs_range is absent, the six lookups before it succeed, id holds R.id.rs_range at the
    // break, and the thirteen lookups after it are skipped.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_locaiton;
      LinearLayout llLocaiton = ViewBindings.findChildViewById(rootView, id);
      if (llLocaiton == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.rl_age;
      RelativeLayout rlAge = ViewBindings.findChildViewById(rootView, id);
      if (rlAge == null) {
        break missingId;
      }

      id = R.id.rl_locaiton;
      RelativeLayout rlLocaiton = ViewBindings.findChildViewById(rootView, id);
      if (rlLocaiton == null) {
        break missingId;
      }

      id = R.id.rs_range;
      RangeSeekBar rsRange = ViewBindings.findChildViewById(rootView, id);
      if (rsRange == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bn;
      TextView tvBn = ViewBindings.findChildViewById(rootView, id);
      if (tvBn == null) {
        break missingId;
      }

      id = R.id.tv_boy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tv_juli;
      TextView tvJuli = ViewBindings.findChildViewById(rootView, id);
      if (tvJuli == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_reom;
      TextView tvReom = ViewBindings.findChildViewById(rootView, id);
      if (tvReom == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_titleone;
      TextView tvTitleone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleone == null) {
        break missingId;
      }

      id = R.id.tv_titletwo;
      TextView tvTitletwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitletwo == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast requires the root to be a
      // RelativeLayout, and another class fails here with a ClassCastException.
      return new ActivityPartyfilterBinding((RelativeLayout) rootView, ivLocation, llGender,
          llLocaiton, llSort, rlAge, rlLocaiton, rsRange, title, tvAge, tvAll, tvBn, tvBoy, tvGirl,
          tvJuli, tvLocation, tvReom, tvSort, tvSubmit, tvTitleone, tvTitletwo);
    }
    // Turns the failed numeric id into its resource name, so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
