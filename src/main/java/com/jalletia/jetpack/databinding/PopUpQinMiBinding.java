/*
 * Binds the two text views of the pop_up_qin_mi layout, mTvContent and mTvSure, to typed fields.
 * Inflation leads to bind, which checks both ids in order and throws, naming the first one that is
 * missing. A successful result holds only the root and the two references.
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

public final class PopUpQinMiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvSure;

  private PopUpQinMiBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvContent,
      @NonNull TextView mTvSure) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvSure = mTvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpQinMiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpQinMiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added below instead, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_up_qin_mi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpQinMiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mTvContent;
      // A null result here means no descendant of the root carries this id.
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      // This requires the layout's root to be a RelativeLayout, or the cast throws.
      return new PopUpQinMiBinding((RelativeLayout) rootView, mTvContent, mTvSure);
    }
    // If mTvContent exists but mTvSure does not, id still holds R.id.mTvSure at the break, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
