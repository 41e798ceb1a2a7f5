/*
 * Binds the views of the item_finddz layout to typed fields, so callers avoid repeated id lookups.
 * Both inflate overloads create the layout and pass its root to bind. bind looks up eight required
 * child views in a fixed order and builds the binding only when all of them are found. Every field
 * is final and set once in the private constructor, so a binding always holds views from one
 * inflated tree, whose RelativeLayout root getRoot returns.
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

public final class ItemFinddzBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is kept private and is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivAvatarone;

  @NonNull
  public final ShapeableImageView ivAvatarthree;

  @NonNull
  public final ShapeableImageView ivAvatartwo;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvJoinnum;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, after all eight lookups have succeeded, so no argument reaching it is
   * null.
   */
  private ItemFinddzBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivAvatarone, @NonNull ShapeableImageView ivAvatarthree,
      @NonNull ShapeableImageView ivAvatartwo, @NonNull RelativeLayout rlAvatar,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvJoinnum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarone = ivAvatarone;
    this.ivAvatarthree = ivAvatarthree;
    this.ivAvatartwo = ivAvatartwo;
    this.rlAvatar = rlAvatar;
    this.rlTop = rlTop;
    this.tvJoinnum = tvJoinnum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinddzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinddzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater use parent to build the root's
    // layout params without attaching the root. Attaching happens below, and only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.item_finddz, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinddzBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order, from iv_avatar to view_line. If rl_top is absent, for example,
    // id still holds R.id.rl_top when the block is left, so rl_top is the name in the exception.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatarone;
      ShapeableImageView ivAvatarone = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarone == null) {
        break missingId;
      }

      id = R.id.iv_avatarthree;
      ShapeableImageView ivAvatarthree = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarthree == null) {
        break missingId;
      }

      id = R.id.iv_avatartwo;
      ShapeableImageView ivAvatartwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatartwo == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_joinnum;
      TextView tvJoinnum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinnum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires rootView to be the RelativeLayout at the top of item_finddz. A root of
      // any other type fails here with a ClassCastException.
      return new ItemFinddzBinding((RelativeLayout) rootView, ivAvatar, ivAvatarone, ivAvatarthree,
          ivAvatartwo, rlAvatar, rlTop, tvJoinnum, viewLine);
    }
    // Turns the numeric id into its full resource name, so the message names the view instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
