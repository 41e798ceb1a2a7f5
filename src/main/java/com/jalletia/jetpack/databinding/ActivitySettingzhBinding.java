/*
 * Binds the views of the activity_settingzh layout to typed fields, so callers can reach them
 * without doing their own lookups. Both inflate methods end in bind, and a root that is already
 * inflated can go straight to bind. bind looks up fourteen child views by id, stops at the first
 * one that is absent and throws, and otherwise builds the instance through the private
 * constructor. Every field is final and set once, so one binding always refers to a single
 * inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivitySettingzhBinding implements ViewBinding {
  /**
   * The top view of the tree, which bind casts to LinearLayout, so a binding exists only when the
   * root has that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGantan;

  @NonNull
  public final ImageView ivYuan;

  @NonNull
  public final View linbottom;

  @NonNull
  public final View linegreen;

  @NonNull
  public final RelativeLayout rlZh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSecondtitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToptitle;

  @NonNull
  public final TextView tvZh;

  @NonNull
  public final ImageView viewLine;

  @NonNull
  public final View viewTrans;

  /**
   * Private, so bind is the only way to make an instance, and each argument has already passed its
   * null check there.
   */
  private ActivitySettingzhBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGantan,
      @NonNull ImageView ivYuan, @NonNull View linbottom, @NonNull View linegreen,
      @NonNull RelativeLayout rlZh, @NonNull RecyclerView rvList, @NonNull TitleBar title,
      @NonNull TextView tvAdd, @NonNull TextView tvSecondtitle, @NonNull TextView tvStatus,
      @NonNull TextView tvToptitle, @NonNull TextView tvZh, @NonNull ImageView viewLine,
      @NonNull View viewTrans) {
    this.rootView = rootView;
    this.ivGantan = ivGantan;
    this.ivYuan = ivYuan;
    this.linbottom = linbottom;
    this.linegreen = linegreen;
    this.rlZh = rlZh;
    this.rvList = rvList;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvSecondtitle = tvSecondtitle;
    this.tvStatus = tvStatus;
    this.tvToptitle = tvToptitle;
    this.tvZh = tvZh;
    this.viewLine = viewLine;
    this.viewTrans = viewTrans;
  }

  /**
   * Returns the LinearLayout that bind received, the view to attach to a window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingzhBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false inflates the layout without a parent to size it and leaves
    // the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the parent only supplies layout params; attaching
    // happens below, and parent must be non-null when attachToParent is true because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_settingzh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws when the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingzhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so a break carries the id just found missing; the
    // checks run top to bottom, so with both tv_add and tv_zh absent the error names tv_add.
    missingId: {
      id = R.id.iv_gantan;
      ImageView ivGantan = ViewBindings.findChildViewById(rootView, id);
      if (ivGantan == null) {
        break missingId;
      }

      id = R.id.iv_yuan;
      ImageView ivYuan = ViewBindings.findChildViewById(rootView, id);
      if (ivYuan == null) {
        break missingId;
      }

      id = R.id.linbottom;
      View linbottom = ViewBindings.findChildViewById(rootView, id);
      if (linbottom == null) {
        break missingId;
      }

      id = R.id.linegreen;
      View linegreen = ViewBindings.findChildViewById(rootView, id);
      if (linegreen == null) {
        break missingId;
      }

      id = R.id.rl_zh;
      RelativeLayout rlZh = ViewBindings.findChildViewById(rootView, id);
      if (rlZh == null) {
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

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_secondtitle;
      TextView tvSecondtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondtitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_toptitle;
      TextView tvToptitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToptitle == null) {
        break missingId;
      }

      id = R.id.tv_zh;
      TextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      id = R.id.view_line;
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_trans;
      View viewTrans = ViewBindings.findChildViewById(rootView, id);
      if (viewTrans == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ActivitySettingzhBinding((LinearLayout) rootView, ivGantan, ivYuan, linbottom,
          linegreen, rlZh, rvList, title, tvAdd, tvSecondtitle, tvStatus, tvToptitle, tvZh,
          viewLine, viewTrans);
    }
    // getResourceName turns the int id into its full name, for example package:id/view_trans when
    // the last check fails, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
