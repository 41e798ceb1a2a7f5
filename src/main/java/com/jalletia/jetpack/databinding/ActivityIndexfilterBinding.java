/*
 * Holds typed references to the twenty required child views of the activity_indexfilter layout,
 * including library views such as a RangeSeekBar, a TitleBar and two SwitchCompat toggles.
 * Inflating creates the tree and then calls bind, which resolves each id in a fixed sequence. When
 * every id is found it returns a binding whose fields are all non-null. The first missing id stops
 * the search and is reported by name in a NullPointerException. getRoot gives back the
 * RelativeLayout at the top of the tree, which callers typically pass to setContentView or add to
 * a container.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jaygoo.widget.RangeSeekBar;
import com.jalletia.jetpack.R;

public final class ActivityIndexfilterBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, exposed only through getRoot; bind's cast guarantees it is a
   * RelativeLayout.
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
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlLocaiton;

  @NonNull
  public final RelativeLayout rlTitlefour;

  /**
   * Each lookup result is assigned to a typed local, so the layout must declare rs_range as a
   * RangeSeekBar; a different class under that id makes bind throw a ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final RangeSeekBar rsRange;

  @NonNull
  public final SwitchCompat scCity;

  @NonNull
  public final SwitchCompat scNotify;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitlefour;

  @NonNull
  public final TextView tvTitleone;

  @NonNull
  public final TextView tvTitlethree;

  @NonNull
  public final TextView tvTitletwo;

  /**
   * Reachable only from bind, which passes views it has already checked for null in the same order
   * as these parameters.
   */
  private ActivityIndexfilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llLocaiton,
      @NonNull RelativeLayout rlAge, @NonNull RelativeLayout rlLocaiton,
      @NonNull RelativeLayout rlTitlefour, @NonNull RangeSeekBar rsRange,
      @NonNull SwitchCompat scCity, @NonNull SwitchCompat scNotify, @NonNull TitleBar title,
      @NonNull TextView tvAge, @NonNull TextView tvAll, @NonNull TextView tvBoy,
      @NonNull TextView tvGirl, @NonNull TextView tvLocation, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitlefour, @NonNull TextView tvTitleone, @NonNull TextView tvTitlethree,
      @NonNull TextView tvTitletwo) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.llGender = llGender;
    this.llLocaiton = llLocaiton;
    this.rlAge = rlAge;
    this.rlLocaiton = rlLocaiton;
    this.rlTitlefour = rlTitlefour;
    this.rsRange = rsRange;
    this.scCity = scCity;
    this.scNotify = scNotify;
    this.title = title;
    this.tvAge = tvAge;
    this.tvAll = tvAll;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvLocation = tvLocation;
    this.tvSubmit = tvSubmit;
    this.tvTitlefour = tvTitlefour;
    this.tvTitleone = tvTitleone;
    this.tvTitlethree = tvTitlethree;
    this.tvTitletwo = tvTitletwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexfilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so the inflater only uses parent for layout params; the optional
    // attach is done by addView before any id is checked.
    View root = inflater.inflate(R.layout.activity_indexfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexfilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // Order matters for error reporting: id is overwritten before each lookup, so when the loop
      // breaks it still holds the id that failed, and views listed after it are never searched.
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

      id = R.id.rl_titlefour;
      RelativeLayout rlTitlefour = ViewBindings.findChildViewById(rootView, id);
      if (rlTitlefour == null) {
        break missingId;
      }

      id = R.id.rs_range;
      RangeSeekBar rsRange = ViewBindings.findChildViewById(rootView, id);
      if (rsRange == null) {
        break missingId;
      }

      id = R.id.sc_city;
      SwitchCompat scCity = ViewBindings.findChildViewById(rootView, id);
      if (scCity == null) {
        break missingId;
      }

      id = R.id.sc_notify;
      SwitchCompat scNotify = ViewBindings.findChildViewById(rootView, id);
      if (scNotify == null) {
        break missingId;
      }

      // The id named title is resolved like the others; a TitleBar absent from the tree triggers
      // the same missing-view error as any TextView.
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

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_titlefour;
      TextView tvTitlefour = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlefour == null) {
        break missingId;
      }

      id = R.id.tv_titleone;
      TextView tvTitleone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleone == null) {
        break missingId;
      }

      id = R.id.tv_titlethree;
      TextView tvTitlethree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlethree == null) {
        break missingId;
      }

      id = R.id.tv_titletwo;
      TextView tvTitletwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitletwo == null) {
        break missingId;
      }

      // Twenty non-null views plus the cast root go to the constructor in the declared field
      // order; reordering the arguments would silently swap same-typed views such as the
      // TextViews.
      return new ActivityIndexfilterBinding((RelativeLayout) rootView, ivLocation, llGender,
          llLocaiton, rlAge, rlLocaiton, rlTitlefour, rsRange, scCity, scNotify, title, tvAge,
          tvAll, tvBoy, tvGirl, tvLocation, tvSubmit, tvTitlefour, tvTitleone, tvTitlethree,
          tvTitletwo);
    }
    // Only a break reaches this point; the numeric id is turned back into a readable name such as
    // package:id/tv_submit so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
