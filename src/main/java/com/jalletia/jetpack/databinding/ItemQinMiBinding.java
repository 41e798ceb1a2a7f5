/*
 * Binds the item_qin_mi layout to typed view references. inflate builds the view tree and hands it
 * to bind, which looks up four child views by id and either wraps them with the RelativeLayout
 * root or throws. The private constructor is reached only after every lookup succeeds, so each
 * final field of a binding is non-null.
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

public final class ItemQinMiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvDesc;

  @NonNull
  public final ImageView mIvItemBg;

  @NonNull
  public final TextView mTvDesc;

  @NonNull
  public final TextView mTvProgress;

  private ItemQinMiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvDesc,
      @NonNull ImageView mIvItemBg, @NonNull TextView mTvDesc, @NonNull TextView mTvProgress) {
    this.rootView = rootView;
    this.mIvDesc = mIvDesc;
    this.mIvItemBg = mIvItemBg;
    this.mTvDesc = mTvDesc;
    this.mTvProgress = mTvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQinMiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQinMiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while the returned
    // view stays the item root that bind expects. Attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.item_qin_mi, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQinMiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mIvDesc;
      ImageView mIvDesc = ViewBindings.findChildViewById(rootView, id);
      if (mIvDesc == null) {
        break missingId;
      }

      id = R.id.mIvItemBg;
      ImageView mIvItemBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvItemBg == null) {
        break missingId;
      }

      id = R.id.mTvDesc;
      TextView mTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (mTvDesc == null) {
        break missingId;
      }

      id = R.id.mTvProgress;
      TextView mTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (mTvProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemQinMiBinding((RelativeLayout) rootView, mIvDesc, mIvItemBg, mTvDesc,
          mTvProgress);
    }
    // Example: if mIvDesc and mIvItemBg are found but mTvDesc is not, id still holds R.id.mTvDesc,
    // so the message names that view and mTvProgress is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
