/*
 * Gives typed references to the twelve child views of the activity_groupdetail layout. The inflate
 * overloads create the view tree and then call bind, and bind alone can wrap a tree that already
 * exists. bind looks up the children one by one and builds an instance only when every lookup
 * succeeds, so a returned binding never has a null field. The fields are final, which keeps each
 * instance tied to the tree it was built from; inflating again gives a new instance rather than
 * updating this one.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityGroupdetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the RelativeLayout that encloses all
   * the other fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlGg;

  @NonNull
  public final RelativeLayout rlGgTop;

  @NonNull
  public final RelativeLayout rlManager;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvCy;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvYc;

  /**
   * Declared as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View viewGgtop;

  private ActivityGroupdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull RelativeLayout rlGg,
      @NonNull RelativeLayout rlGgTop, @NonNull RelativeLayout rlManager,
      @NonNull RecyclerView rvList, @NonNull TitleBar title, @NonNull TextView tvCy,
      @NonNull TextView tvGg, @NonNull TextView tvGroupName, @NonNull TextView tvGroupNum,
      @NonNull TextView tvYc, @NonNull View viewGgtop) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlGg = rlGg;
    this.rlGgTop = rlGgTop;
    this.rlManager = rlManager;
    this.rvList = rvList;
    this.title = title;
    this.tvCy = tvCy;
    this.tvGg = tvGg;
    this.tvGroupName = tvGroupName;
    this.tvGroupNum = tvGroupNum;
    this.tvYc = tvYc;
    this.viewGgtop = viewGgtop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: no container layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent holds, so the parent only supplies layout
    // params; attaching is done by hand below, and attachToParent true needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_groupdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupdetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id holding the lookup that failed, which skips the
    // constructor call; falling off the end is impossible because the block ends in a return.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_gg;
      RelativeLayout rlGg = ViewBindings.findChildViewById(rootView, id);
      if (rlGg == null) {
        break missingId;
      }

      id = R.id.rl_gg_top;
      RelativeLayout rlGgTop = ViewBindings.findChildViewById(rootView, id);
      if (rlGgTop == null) {
        break missingId;
      }

      id = R.id.rl_manager;
      RelativeLayout rlManager = ViewBindings.findChildViewById(rootView, id);
      if (rlManager == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cy;
      TextView tvCy = ViewBindings.findChildViewById(rootView, id);
      if (tvCy == null) {
        break missingId;
      }

      id = R.id.tv_gg;
      TextView tvGg = ViewBindings.findChildViewById(rootView, id);
      if (tvGg == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_num;
      TextView tvGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_yc;
      TextView tvYc = ViewBindings.findChildViewById(rootView, id);
      if (tvYc == null) {
        break missingId;
      }

      id = R.id.view_ggtop;
      View viewGgtop = ViewBindings.findChildViewById(rootView, id);
      if (viewGgtop == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a RelativeLayout, otherwise
      // ClassCastException is thrown here after all twelve lookups have already succeeded.
      return new ActivityGroupdetailBinding((RelativeLayout) rootView, ivAvatar, rlGg, rlGgTop,
          rlManager, rvList, title, tvCy, tvGg, tvGroupName, tvGroupNum, tvYc, viewGgtop);
    }
    // Example: if iv_avatar, rl_gg and rl_gg_top are found but rl_manager is not, id equals
    // R.id.rl_manager and the message reads "Missing required view with ID: " followed by that
    // ID's full resource name, such as "com.jalletia.jetpack:id/rl_manager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
