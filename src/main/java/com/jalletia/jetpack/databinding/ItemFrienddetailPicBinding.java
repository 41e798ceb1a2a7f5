/*
 * Binds the item_frienddetail_pic layout, whose RelativeLayout root holds one required
 * ShapeableImageView. inflate inflates the layout and passes the root to bind, which finds ivPic
 * by id and throws a NullPointerException naming iv_pic if it is absent.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class ItemFrienddetailPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  /**
   * Same object as the root; bind fills it by a cast, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private ItemFrienddetailPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivPic, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrienddetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrienddetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_frienddetail_pic, parent, false);
    // Attaching here requires a non-null parent, because the inflater itself was told not to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrienddetailPicBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Cannot fail as a lookup, but a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new ItemFrienddetailPicBinding((RelativeLayout) rootView, ivPic, rlParent);
    }
    // Reached only when ivPic was null, so id still holds R.id.iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
