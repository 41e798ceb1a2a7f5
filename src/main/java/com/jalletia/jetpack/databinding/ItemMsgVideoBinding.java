/*
 * Binds the item_msg_video layout to a ShapeableImageView, a status ImageView, a ProgressBar and
 * an inner RelativeLayout under a RelativeLayout root. inflate builds the tree and delegates to
 * bind, which checks the children in a fixed order. bind returns a binding only when all four
 * exist, and otherwise throws naming the first absent id.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class ItemMsgVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlParent;

  private ItemMsgVideoBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView ivBg,
      @NonNull ImageView ivStatus, @NonNull ProgressBar pbProgress,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivStatus = ivStatus;
    this.pbProgress = pbProgress;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a parent gives the root proper layout params and still
    // returns the item root. A requested attachment is then done explicitly, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_msg_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // Because id is overwritten before every lookup, a break leaves it on the failed view. If
      // only rl_parent is missing, the three earlier lookups succeed and the exception names
      // rl_parent.
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      // Constructed only after every lookup passes. A root other than RelativeLayout makes the
      // cast throw ClassCastException.
      return new ItemMsgVideoBinding((RelativeLayout) rootView, ivBg, ivStatus, pbProgress,
          rlParent);
    }
    // Maps the remaining id to its resource name so the exception text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
