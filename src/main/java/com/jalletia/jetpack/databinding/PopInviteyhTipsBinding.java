/*
 * Gives typed access to the pop_inviteyh_tips layout: three image views, a text view and the root
 * itself. inflate builds the tree and passes it to bind. bind finds the descendants by id, reuses
 * the root as rlParent, and fills the private constructor. A missing id makes bind throw with that
 * id's resource name.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class PopInviteyhTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final ShapeableImageView ivRight;

  /**
   * rlParent refers to the same object as rootView; bind assigns it from the root rather than from
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvTips;

  private PopInviteyhTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlower,
      @NonNull ShapeableImageView ivLeft, @NonNull ShapeableImageView ivRight,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivFlower = ivFlower;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlParent = rlParent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInviteyhTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInviteyhTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_inviteyh_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInviteyhTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_flower;
      ImageView ivFlower = ViewBindings.findChildViewById(rootView, id);
      if (ivFlower == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ShapeableImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only descendants and would
      // never return the root. The cast here comes before the tv_tips check, so a
      // non-RelativeLayout root throws ClassCastException even when tv_tips is also missing.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView and rlParent receive the same RelativeLayout.
      return new PopInviteyhTipsBinding((RelativeLayout) rootView, ivFlower, ivLeft, ivRight,
          rlParent, tvTips);
    }
    // id still holds the failing lookup's id, because each search assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
