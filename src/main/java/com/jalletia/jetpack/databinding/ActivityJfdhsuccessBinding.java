/*
 * Binds four required views of the activity_jfdhsuccess layout, rooted at a RelativeLayout, to
 * typed fields. Callers inflate through either inflate method or pass an existing root to bind.
 * bind finds iv_top, title, tv_look and tv_success in that order and throws on the first one
 * absent.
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

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityJfdhsuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Only bind reaches this, so each instance holds four non-null views.
   */
  private ActivityJfdhsuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop,
      @NonNull TitleBar title, @NonNull TextView tvLook, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.title = title;
    this.tvLook = tvLook;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJfdhsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJfdhsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params. A
    // true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jfdhsuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJfdhsuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout lacking only tv_look leaves id at R.id.tv_look, so tv_success is never
    // searched and the message names tv_look.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a RelativeLayout, not merely to contain
      // these four views.
      return new ActivityJfdhsuccessBinding((RelativeLayout) rootView, ivTop, title, tvLook,
          tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
