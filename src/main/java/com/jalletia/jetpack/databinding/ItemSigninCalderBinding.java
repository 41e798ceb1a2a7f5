/*
 * Binds the item_signin_calder layout: a RelativeLayout root holding a nested RelativeLayout, two
 * TextViews and a plain View. Inflation runs through inflate into bind. bind checks rl_top,
 * tv_canloop, tv_num and view_trans in that order and builds the holder only when all four exist.
 * Otherwise it throws, naming the first one it could not find.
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

public final class ItemSigninCalderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCanloop;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewTrans;

  private ItemSigninCalderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvCanloop, @NonNull TextView tvNum, @NonNull View viewTrans) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.tvCanloop = tvCanloop;
    this.tvNum = tvNum;
    this.viewTrans = viewTrans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigninCalderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninCalderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here and calling addView afterwards gives the same view tree as attaching, but
    // the View returned is always the layout root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_signin_calder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigninCalderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_canloop;
      TextView tvCanloop = ViewBindings.findChildViewById(rootView, id);
      if (tvCanloop == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_trans;
      // findChildViewById searches the descendants of rootView but not rootView itself. So the
      // lookup succeeds however deeply view_trans is nested, for example inside rl_top.
      View viewTrans = ViewBindings.findChildViewById(rootView, id);
      if (viewTrans == null) {
        break missingId;
      }

      return new ItemSigninCalderBinding((RelativeLayout) rootView, rlTop, tvCanloop, tvNum,
          viewTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
