/*
 * Inflates a RelativeLayout-rooted layout and keeps direct references to its two TextView and two
 * TXCloudVideoView children in final fields. Both inflate overloads end in bind, which looks the
 * four ids up in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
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
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewVideoCallFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvCallTime;

  @NonNull
  public final TextView mTvState;

  @NonNull
  public final TXCloudVideoView mVideoBig;

  @NonNull
  public final TXCloudVideoView mVideoSmall;

  private ViewVideoCallFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvCallTime, @NonNull TextView mTvState,
      @NonNull TXCloudVideoView mVideoBig, @NonNull TXCloudVideoView mVideoSmall) {
    this.rootView = rootView;
    this.mTvCallTime = mTvCallTime;
    this.mTvState = mTvState;
    this.mVideoBig = mVideoBig;
    this.mVideoSmall = mVideoSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoCallFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoCallFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_call_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoCallFloatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mTvCallTime;
      // If a view is found under this id but is of another class, this assignment fails with
      // ClassCastException, before any null check runs.
      TextView mTvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCallTime == null) {
        break missingId;
      }

      id = R.id.mTvState;
      TextView mTvState = ViewBindings.findChildViewById(rootView, id);
      if (mTvState == null) {
        break missingId;
      }

      id = R.id.mVideoBig;
      TXCloudVideoView mVideoBig = ViewBindings.findChildViewById(rootView, id);
      if (mVideoBig == null) {
        break missingId;
      }

      id = R.id.mVideoSmall;
      TXCloudVideoView mVideoSmall = ViewBindings.findChildViewById(rootView, id);
      if (mVideoSmall == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, which getRoot then returns.
      return new ViewVideoCallFloatBinding((RelativeLayout) rootView, mTvCallTime, mTvState,
          mVideoBig, mVideoSmall);
    }
    // If both mTvState and mVideoSmall are absent, id still holds R.id.mTvState from the earlier
    // break, so only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
