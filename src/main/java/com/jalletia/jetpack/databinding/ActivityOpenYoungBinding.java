/*
 * Wraps the activity_open_young layout, exposing its TextView and TitleBar as fields on a
 * RelativeLayout root. inflate creates the views and passes the root to bind, which looks up both
 * children by id. bind returns a binding only when both are present and otherwise throws, naming
 * the absent id.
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

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityOpenYoungBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvOpen;

  @NonNull
  public final TitleBar title;

  /**
   * Private, so the binding can only come from bind with both children already found.
   */
  private ActivityOpenYoungBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvOpen,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.mTvOpen = mTvOpen;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenYoungBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, attaching the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenYoungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root; attaching, if asked
    // for, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_young, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenYoungBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id keeps the mTvOpen spelling of the field, so a rename in the layout must be matched
      // here and in the field.
      id = R.id.mTvOpen;
      TextView mTvOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvOpen == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // bind accepts only a RelativeLayout root; any other root type throws ClassCastException at
      // this cast.
      return new ActivityOpenYoungBinding((RelativeLayout) rootView, mTvOpen, title);
    }
    // If mTvOpen is missing, id is still mTvOpen's id here and the title lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
