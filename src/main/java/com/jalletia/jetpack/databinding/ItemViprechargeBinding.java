/*
 * Binds the item_viprecharge layout's six child views, under a RelativeLayout root, to typed final
 * fields. The inflate overloads build the layout and pass its root to bind. bind looks up rlParent
 * and the five text views by id and throws with the first missing id's name. A returned binding
 * therefore always has every field set.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class ItemViprechargeBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTime;

  @NonNull
  public final TextView tvPirce;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, with views already checked for null.
   */
  private ItemViprechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvDetail, @NonNull TextView tvNum,
      @NonNull TextView tvNumTime, @NonNull TextView tvPirce, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.tvDetail = tvDetail;
    this.tvNum = tvNum;
    this.tvNumTime = tvNumTime;
    this.tvPirce = tvPirce;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViprechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViprechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added explicitly when asked, so the result is the layout
    // root either way. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_viprecharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViprechargeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Six lookups run in field order. If tv_num_time is the only one missing, three succeed, the
    // break leaves id as R.id.tv_num_time, and tv_pirce and tv_tips are skipped.
    missingId: {
      id = R.id.rl_parent;
      // The assignment sets the returned type; a view with this id but a different class throws
      // ClassCastException instead of breaking out.
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_time;
      TextView tvNumTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTime == null) {
        break missingId;
      }

      id = R.id.tv_pirce;
      TextView tvPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvPirce == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemViprechargeBinding((RelativeLayout) rootView, rlParent, tvDetail, tvNum,
          tvNumTime, tvPirce, tvTips);
    }
    // Reached only by a break, so the resource name reported is that of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
