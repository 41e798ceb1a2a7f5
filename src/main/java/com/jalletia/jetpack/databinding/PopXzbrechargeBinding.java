/*
 * Connects the pop_xzbrecharge layout to nine typed children, including a list, two image views
 * and two linear containers: inflate builds and optionally attaches the tree, then bind resolves
 * each child by id in a fixed order and builds the holder only if all are present. The holder
 * keeps the root separately so getRoot can hand it back to whoever shows the layout.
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

import com.jalletia.jetpack.R;

public final class PopXzbrechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llLookvip;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViplook;

  private PopXzbrechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull LinearLayout llLookvip, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvList, @NonNull TextView tvNum, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull TextView tvViplook) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llLookvip = llLookvip;
    this.llTop = llTop;
    this.rvList = rvList;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvViplook = tvViplook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopXzbrechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopXzbrechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false yields parent-derived layout params but keeps the returned view as
    // the layout root, which bind expects.
    View root = inflater.inflate(R.layout.pop_xzbrecharge, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopXzbrechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups stop at the first null in the order below, so with ll_top and tv_num both absent,
    // the exception names ll_top only.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_lookvip;
      LinearLayout llLookvip = ViewBindings.findChildViewById(rootView, id);
      if (llLookvip == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // bind only captures the RecyclerView and sets no adapter or layout manager on it; that is
      // left to whoever uses the binding.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_viplook;
      TextView tvViplook = ViewBindings.findChildViewById(rootView, id);
      if (tvViplook == null) {
        break missingId;
      }

      // Casting the root ties bind to layouts whose root is a RelativeLayout; another root type
      // throws ClassCastException after all children were found.
      return new PopXzbrechargeBinding((RelativeLayout) rootView, ivClose, ivTop, llLookvip,
          llTop, rvList, tvNum, tvSubmit, tvTitle, tvViplook);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
