/*
 * Maps the pop_changewx layout to typed references: an avatar image, a close image, a RecyclerView
 * and three texts. inflate creates the view tree and feeds its root to bind, which resolves the
 * six children in a fixed order and throws on the first missing one, so no partly filled binding
 * exists. Nothing here sets an adapter or layout manager on rvGift; the binding only locates it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class PopChangewxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Material ShapeableImageView, so the view with id iv_avatar must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsdetail;

  private PopChangewxBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvGift, @NonNull TextView tvSubmit, @NonNull TextView tvTips,
      @NonNull TextView tvTipsdetail) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.rvGift = rvGift;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTipsdetail = tvTipsdetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangewxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChangewxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout's root so bind
    // can search it; attaching is a separate step below.
    View root = inflater.inflate(R.layout.pop_changewx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChangewxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tipsdetail;
      TextView tvTipsdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsdetail == null) {
        break missingId;
      }

      return new PopChangewxBinding((RelativeLayout) rootView, ivAvatar, ivClose, rvGift, tvSubmit,
          tvTips, tvTipsdetail);
    }
    // getResourceName turns the numeric id into its readable name for the message; for a missing
    // rv_gift the exception names rv_gift and the three text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
