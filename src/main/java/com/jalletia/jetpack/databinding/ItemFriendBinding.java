/*
 * Binds the item_friend layout, a RelativeLayout root with three required children: a
 * ShapeableImageView mIvHead and two TextViews, mTvNickName and mTvSend. Both inflate overloads
 * create the view tree and pass its root to bind. bind looks up the children in that order and
 * builds the binding only when all three exist. Otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView mIvHead;

  @NonNull
  public final TextView mTvNickName;

  @NonNull
  public final TextView mTvSend;

  /**
   * Private, so each binding comes from bind with all three children already found.
   */
  private ItemFriendBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView mIvHead,
      @NonNull TextView mTvNickName, @NonNull TextView mTvSend) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.mTvNickName = mTvNickName;
    this.mTvSend = mTvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here. Attaching through addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // If both mTvNickName and mTvSend are missing, only mTvNickName is reported, because the block
    // is left at the first failure.
    missingId: {
      id = R.id.mIvHead;
      ShapeableImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mTvNickName;
      TextView mTvNickName = ViewBindings.findChildViewById(rootView, id);
      if (mTvNickName == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ItemFriendBinding((RelativeLayout) rootView, mIvHead, mTvNickName, mTvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
