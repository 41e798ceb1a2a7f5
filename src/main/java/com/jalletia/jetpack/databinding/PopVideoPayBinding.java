/*
 * Gives typed access to the views of the pop_video_pay layout, so callers need not look each one
 * up by ID. Every instance is made by bind, which the two inflate methods call with a newly
 * inflated root. bind finds eleven child views by ID and, only if all are found, passes them with
 * the root to the private constructor. A missing child stops the build with a NullPointerException
 * that names its resource, so any live instance has every field set. The fields are final and the
 * class keeps no other state.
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

public final class PopVideoPayBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it receives to RelativeLayout, so a root of any
   * other type fails there with a ClassCastException before any field is stored.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLookvip;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvMoneyInfo;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWxpay;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvViplook;

  private PopVideoPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llLookvip, @NonNull LinearLayout llVideo, @NonNull TextView mTvMoney,
      @NonNull TextView mTvMoneyInfo, @NonNull RelativeLayout rlAlipay,
      @NonNull RelativeLayout rlWxpay, @NonNull RecyclerView rvList, @NonNull TextView tvCz,
      @NonNull TextView tvSubmit, @NonNull TextView tvViplook) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llLookvip = llLookvip;
    this.llVideo = llVideo;
    this.mTvMoney = mTvMoney;
    this.mTvMoneyInfo = mTvMoneyInfo;
    this.rlAlipay = rlAlipay;
    this.rlWxpay = rlWxpay;
    this.rvList = rvList;
    this.tvCz = tvCz;
    this.tvSubmit = tvSubmit;
    this.tvViplook = tvViplook;
  }

  /**
   * Returns the view given to bind, narrowed to RelativeLayout by a covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's XML layout params against a
    // container, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent rather than
    // the layout's own root, which bind needs. The parent is still passed so the root gets layout
    // params built from it.
    View root = inflater.inflate(R.layout.pop_video_pay, parent, false);
    // A true flag requires a non-null parent; with null, addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoPayBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by ID.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below. id then still
    // holds the ID that was searched last, which is the missing one.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_lookvip;
      LinearLayout llLookvip = ViewBindings.findChildViewById(rootView, id);
      if (llLookvip == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvMoneyInfo;
      TextView mTvMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoneyInfo == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_wxpay;
      RelativeLayout rlWxpay = ViewBindings.findChildViewById(rootView, id);
      if (rlWxpay == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      TextView tvCz = ViewBindings.findChildViewById(rootView, id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_viplook;
      TextView tvViplook = ViewBindings.findChildViewById(rootView, id);
      if (tvViplook == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new PopVideoPayBinding((RelativeLayout) rootView, ivClose, llLookvip, llVideo, mTvMoney,
          mTvMoneyInfo, rlAlipay, rlWxpay, rvList, tvCz, tvSubmit, tvViplook);
    }
    // getResourceName gives the package:type/entry form. For example, if ll_video is absent, the
    // message ends with the package name followed by ":id/ll_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
