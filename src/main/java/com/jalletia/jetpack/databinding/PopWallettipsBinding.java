/*
 * Connects the pop_wallettips layout to typed fields: inflate builds the view tree and passes its
 * root to bind, which finds the hint text and the angle view by id and stores them, with the root,
 * in final fields. Code that already holds an inflated tree can call bind directly; either way, a
 * missing child makes bind throw instead of returning a partial binding.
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

public final class PopWallettipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final View mViewAngle;

  private PopWallettipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvHint,
      @NonNull View mViewAngle) {
    this.rootView = rootView;
    this.mTvHint = mTvHint;
    this.mViewAngle = mViewAngle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWallettipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWallettipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so the root still gets layout params from parent, but the
    // call returns the layout root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.pop_wallettips, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; the one-argument inflate passes null with false and
      // never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWallettipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mViewAngle;
      View mViewAngle = ViewBindings.findChildViewById(rootView, id);
      if (mViewAngle == null) {
        break missingId;
      }

      return new PopWallettipsBinding((RelativeLayout) rootView, mTvHint, mViewAngle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
