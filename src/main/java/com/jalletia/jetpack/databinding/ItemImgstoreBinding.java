/*
 * Binds the item_imgstore layout: a RelativeLayout root with two images, a LinearLayout and a
 * nested RelativeLayout under id rl_parent. inflate builds the tree and hands it to bind, which
 * checks four ids in turn and throws a NullPointerException naming the first missing one.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class ItemImgstoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llLocal;

  /**
   * Unlike the root, this is a descendant with id rl_parent. findChildViewById skips the root
   * itself, so giving the root that id instead would make bind fail.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private ItemImgstoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llLocal, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.llLocal = llLocal;
    this.rlParent = rlParent;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_imgstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgstoreBinding bind(@NonNull View rootView) {
    // Holds the id under test so that, after a break out of the labeled block, the error path
    // knows which view was missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_local;
      LinearLayout llLocal = ViewBindings.findChildViewById(rootView, id);
      if (llLocal == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a RelativeLayout for the
      // cast.
      return new ItemImgstoreBinding((RelativeLayout) rootView, ivImg, ivPlay, llLocal, rlParent);
    }
    // Example: if iv_play is absent, the first lookup succeeds, id is set to R.id.iv_play, and the
    // null check breaks out. This line then resolves that id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
