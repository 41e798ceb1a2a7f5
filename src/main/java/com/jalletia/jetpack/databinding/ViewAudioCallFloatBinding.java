/*
 * Wraps the view_audio_call_float layout, whose RelativeLayout root must contain one TextView with
 * id mTvAudioCallTime. Both inflate overloads end in bind, which looks that child up and either
 * builds the binding or throws naming the missing id.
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

public final class ViewAudioCallFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvAudioCallTime;

  private ViewAudioCallFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvAudioCallTime) {
    this.rootView = rootView;
    this.mTvAudioCallTime = mTvAudioCallTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioCallFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only lends layout params, then attaches by hand if
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ViewAudioCallFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_audio_call_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioCallFloatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // There is only one lookup; if it returns null, id still holds R.id.mTvAudioCallTime and the
    // throw below reports that name.
    missingId: {
      id = R.id.mTvAudioCallTime;
      TextView mTvAudioCallTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvAudioCallTime == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes bind is given this layout's root; another root type
      // throws ClassCastException.
      return new ViewAudioCallFloatBinding((RelativeLayout) rootView, mTvAudioCallTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
