/*
 * Binds the item_msg_qinmi layout to typed references. Either inflate overload builds the view
 * tree and passes it to bind. bind finds the SVGAImageView and ImageView children and wraps them
 * together with the RelativeLayout root. Callers change the item through the public fields and
 * place it with getRoot.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.jalletia.jetpack.R;

public final class ItemMsgQinmiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final ImageView ivSvgashow;

  private ItemMsgQinmiBinding(@NonNull RelativeLayout rootView, @NonNull SVGAImageView ivSvga,
      @NonNull ImageView ivSvgashow) {
    this.rootView = rootView;
    this.ivSvga = ivSvga;
    this.ivSvgashow = ivSvgashow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgQinmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgQinmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Adding happens only on request just below, so parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_msg_qinmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgQinmiBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. For
      // example, if iv_svga is found but iv_svgashow is not, the message names iv_svgashow.
      id = R.id.iv_svga;
      SVGAImageView ivSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivSvga == null) {
        break missingId;
      }

      id = R.id.iv_svgashow;
      ImageView ivSvgashow = ViewBindings.findChildViewById(rootView, id);
      if (ivSvgashow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ItemMsgQinmiBinding((RelativeLayout) rootView, ivSvga, ivSvgashow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
