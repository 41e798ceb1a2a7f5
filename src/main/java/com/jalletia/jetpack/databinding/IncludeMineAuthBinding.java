/*
 * Binds the include_mine_auth layout, exposing an ImageView, a nested RelativeLayout and two
 * TextViews under a RelativeLayout root. inflate creates the tree and bind resolves iv_left,
 * rl_parent, tv_auth and tv_submit in that order. It returns a binding only if all four are found
 * and otherwise throws a NullPointerException naming the first absent id.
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

import com.jalletia.jetpack.R;

public final class IncludeMineAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Looked up by id in bind, not taken from the root.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvSubmit;

  private IncludeMineAuthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvAuth, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.rlParent = rlParent;
    this.tvAuth = tvAuth;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached once below if requested; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.include_mine_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set just before its lookup, so the value left in id after a break identifies the
    // view that was missing; later views are not searched.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new IncludeMineAuthBinding((RelativeLayout) rootView, ivLeft, rlParent, tvAuth,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
