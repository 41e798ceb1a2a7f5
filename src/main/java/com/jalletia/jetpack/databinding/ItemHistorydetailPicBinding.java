/*
 * Binds the item_historydetail_pic layout, whose root RelativeLayout is itself the rl_parent view,
 * plus one image child. inflate builds the tree and defers to bind, which looks up only iv_pic and
 * reuses the root for rlParent. As a result, rootView and rlParent always refer to the same
 * object.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class ItemHistorydetailPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlParent;

  private ItemHistorydetailPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlParent = rlParent;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorydetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorydetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_historydetail_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorydetailPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root view itself is rl_parent.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // Throws ClassCastException for a root that is not a RelativeLayout; both cast arguments are
      // the same object.
      return new ItemHistorydetailPicBinding((RelativeLayout) rootView, ivPic, rlParent);
    }
    // Only reachable when iv_pic is missing, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
