/*
 * Binds the item_orderlist layout, a RelativeLayout root holding one ShapeableImageView and six
 * TextViews, to public final fields. Inflation and binding are separate steps: the inflate
 * overloads produce the root and delegate to bind, and bind may also be called on a root inflated
 * elsewhere. bind requires every child to be present and throws, naming the first absent one, if
 * any is not. Once constructed, the binding's references do not change.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class ItemOrderlistBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; typed as RelativeLayout because bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvOrdernotitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderlistBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView ivBg,
      @NonNull TextView tvLook, @NonNull TextView tvOrderno, @NonNull TextView tvOrdernotitle,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvLook = tvLook;
    this.tvOrderno = tvOrderno;
    this.tvOrdernotitle = tvOrdernotitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never auto-attached, so attachToParent alone
    // controls whether addView runs; true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_orderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderlistBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    // Resource IDs use the layout's underscore names while fields use camel case; for example,
    // R.id.tv_orderno fills tvOrderno and R.id.tv_ordernotitle fills tvOrdernotitle.
    missingId: {
      // Checking starts with iv_bg. If iv_bg and tv_time are both missing, only iv_bg is reported,
      // because the block is left at the first null.
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_ordernotitle;
      TextView tvOrdernotitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernotitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of another type passes the child checks and
      // then throws ClassCastException.
      return new ItemOrderlistBinding((RelativeLayout) rootView, ivBg, tvLook, tvOrderno,
          tvOrdernotitle, tvStatus, tvTime, tvTitle);
    }
    // The numeric ID is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
