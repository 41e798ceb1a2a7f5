/*
 * Binds a pop_invite_share layout with a RelativeLayout root to eleven final child references: two
 * ImageViews, four LinearLayouts, two RelativeLayouts and three TextViews. inflate inflates the
 * layout and delegates to bind. bind resolves the eleven children one after another and throws at
 * the first one missing, so a constructed binding always holds all eleven. getRoot returns the
 * root view that bind received.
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

import com.jalletia.jetpack.R;

public final class PopInviteShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWx;

  private PopInviteShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQr,
      @NonNull ImageView ivTop, @NonNull LinearLayout llBottom, @NonNull LinearLayout llDown,
      @NonNull LinearLayout llLink, @NonNull LinearLayout llWx, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvCancel, @NonNull TextView tvTips,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.llDown = llDown;
    this.llLink = llLink;
    this.llWx = llWx;
    this.rlBg = rlBg;
    this.rlBottom = rlBottom;
    this.tvCancel = tvCancel;
    this.tvTips = tvTips;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the inflated root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when asked; a null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_invite_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInviteShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eleven lookups run in the order the fields are declared, each reassigning id before
    // searching. A break therefore leaves id holding the first absent view; for instance, a
    // missing ll_down stops the search before ll_link, ll_wx and the rest.
    missingId: {
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = ViewBindings.findChildViewById(rootView, id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a RelativeLayout still fails
      // on the cast with a ClassCastException.
      return new PopInviteShareBinding((RelativeLayout) rootView, ivQr, ivTop, llBottom, llDown,
          llLink, llWx, rlBg, rlBottom, tvCancel, tvTips, tvWx);
    }
    // Converts the id of the first missing view into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
