/*
 * Binds the include_chat_nomoney layout, three TextViews under a RelativeLayout root. inflate
 * loads the layout and calls bind. bind finds tv_content, tv_cz and tv_zb in that order and
 * returns the binding only when every lookup succeeds.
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

import com.jalletia.jetpack.R;

public final class IncludeChatNomoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved by searching under this layout's root, so a tv_content id used in another layout does
   * not clash here.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvZb;

  private IncludeChatNomoneyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvCz, @NonNull TextView tvZb) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCz = tvCz;
    this.tvZb = tvZb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatNomoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatNomoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; parent is still used for
    // layout params and, when attaching, must not be null.
    View root = inflater.inflate(R.layout.include_chat_nomoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatNomoneyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always names the last lookup tried, so a break leaves the failing id in it.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      TextView tvCz = ViewBindings.findChildViewById(rootView, id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tv_zb;
      TextView tvZb = ViewBindings.findChildViewById(rootView, id);
      if (tvZb == null) {
        break missingId;
      }

      // Reached only with all three TextViews found; the root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new IncludeChatNomoneyBinding((RelativeLayout) rootView, tvContent, tvCz, tvZb);
    }
    // getResourceName gives the form package:id/tv_cz for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
