/*
 * Binds the activity_close_young layout, whose root is a RelativeLayout, to typed fields for its
 * label image and its close text view. inflate builds the tree and delegates to bind, which looks
 * up both children and throws if either is absent, so a constructed binding never holds null.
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

public final class ActivityCloseYoungBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvLabel;

  @NonNull
  public final TextView mTvClose;

  private ActivityCloseYoungBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvLabel,
      @NonNull TextView mTvClose) {
    this.rootView = rootView;
    this.mIvLabel = mIvLabel;
    this.mTvClose = mTvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseYoungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseYoungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the parent only supplies layout parameters;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_close_young, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseYoungBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // mIvLabel is checked before mTvClose, so if both are missing the error names mIvLabel.
      id = R.id.mIvLabel;
      ImageView mIvLabel = ViewBindings.findChildViewById(rootView, id);
      if (mIvLabel == null) {
        break missingId;
      }

      id = R.id.mTvClose;
      TextView mTvClose = ViewBindings.findChildViewById(rootView, id);
      if (mTvClose == null) {
        break missingId;
      }

      // The root is cast without a check; a different root type in the layout gives
      // ClassCastException here.
      return new ActivityCloseYoungBinding((RelativeLayout) rootView, mIvLabel, mTvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
