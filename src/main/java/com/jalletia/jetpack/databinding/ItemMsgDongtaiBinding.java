/*
 * Binds the item_msg_dongtai layout, rooted at a RelativeLayout, to nine typed child fields: a
 * card, two ShapeableImageView images, two plain images, a container, a progress bar and two text
 * views. inflate builds the tree and defers to bind. bind resolves each child by id in declaration
 * order and stops at the first absent one, throwing with its resource name; otherwise it passes
 * all nine plus the root to the private constructor. ItemMsgDongtaiOtherBinding binds the same ids
 * to the same field names but inflates item_msg_dongtai_other.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class ItemMsgDongtaiBinding implements ViewBinding {
  /**
   * Returned by getRoot() and non-null once construction succeeds, since bind casts and passes the
   * same rootView it searched.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  private ItemMsgDongtaiBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivBg,
      @NonNull ImageView ivPlay, @NonNull ImageView ivStatus, @NonNull LinearLayout llParent,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvDetail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivPlay = ivPlay;
    this.ivStatus = ivStatus;
    this.llParent = llParent;
    this.pbProgress = pbProgress;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgDongtaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgDongtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root; attachment happens below so
    // inflate returns the item root, not parent, which is what bind must search.
    View root = inflater.inflate(R.layout.item_msg_dongtai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgDongtaiBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The variable's type drives the generic cast: a view under iv_avatar that is not a
      // ShapeableImageView throws ClassCastException instead of taking the missing-id path.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      // The ProgressBar lookup follows the same rule: null means absent and triggers the exception
      // with pb_progress's resource name.
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMsgDongtaiBinding((RelativeLayout) rootView, cardView, ivAvatar, ivBg, ivPlay,
          ivStatus, llParent, pbProgress, tvDetail, tvName);
    }
    // Example: if only tv_detail is missing, the first six lookups succeed, id is R.id.tv_detail
    // at the break, and getResourceName turns it into the package:id/tv_detail string appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
