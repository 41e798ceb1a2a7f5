/*
 * Binds the pop_guide_dongtai layout, a LinearLayout root with three required children: an image,
 * a relative container and a text view. inflate builds the tree and passes it to bind. bind
 * resolves the three IDs and builds the instance, or throws naming the first one missing.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class PopGuideDongtaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIv3;

  @NonNull
  public final RelativeLayout mRLFive;

  @NonNull
  public final TextView mTvDismiss;

  private PopGuideDongtaiBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIv3,
      @NonNull RelativeLayout mRLFive, @NonNull TextView mTvDismiss) {
    this.rootView = rootView;
    this.mIv3 = mIv3;
    this.mRLFive = mRLFive;
    this.mTvDismiss = mTvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuideDongtaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuideDongtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens through addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_guide_dongtai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuideDongtaiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three checks in a fixed order. If mIv3 is found and mRLFive is not, id holds R.id.mRLFive,
    // mTvDismiss is never searched, and the message names mRLFive.
    missingId: {
      id = R.id.mIv3;
      ImageView mIv3 = ViewBindings.findChildViewById(rootView, id);
      if (mIv3 == null) {
        break missingId;
      }

      id = R.id.mRLFive;
      RelativeLayout mRLFive = ViewBindings.findChildViewById(rootView, id);
      if (mRLFive == null) {
        break missingId;
      }

      id = R.id.mTvDismiss;
      TextView mTvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (mTvDismiss == null) {
        break missingId;
      }

      // All three views were found. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new PopGuideDongtaiBinding((LinearLayout) rootView, mIv3, mRLFive, mTvDismiss);
    }
    // Reports the ID that caused the break, by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
