/*
 * Binds the pop_exchange_code_tip layout, whose root is a RelativeLayout, to three TextViews whose
 * IDs mTvAuth, mTvCancel and mTvTitle double as the field names. inflate builds the tree and
 * passes it to bind, which requires all three and only then calls the private constructor, so
 * every field of a returned binding is non-null.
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

public final class PopExchangeCodeTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvAuth;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvTitle;

  private PopExchangeCodeTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvAuth,
      @NonNull TextView mTvCancel, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mTvAuth = mTvAuth;
    this.mTvCancel = mTvCancel;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExchangeCodeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExchangeCodeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the return value stays the layout's root; attaching
    // is done manually below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_exchange_code_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExchangeCodeTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is mTvAuth, mTvCancel, mTvTitle; the first null stops the search and leaves
      // id on that ID for the message below.
      id = R.id.mTvAuth;
      TextView mTvAuth = ViewBindings.findChildViewById(rootView, id);
      if (mTvAuth == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PopExchangeCodeTipBinding((RelativeLayout) rootView, mTvAuth, mTvCancel, mTvTitle);
    }
    // A missing view is reported as a NullPointerException whose message ends in a name like
    // "com.jalletia.jetpack:id/mTvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
