/*
 * Builds and holds the view tree of the pop_sendhistory layout, with a LinearLayout root, one
 * nested LinearLayout and three text views. Both inflate overloads end in bind. bind finds each
 * child by id in a fixed order and builds the instance only when all four exist. The final fields
 * pin the binding to the tree it was built from.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class PopSendhistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ll_cancel and tv_cancel are separate ids, and both must exist in the layout.
   */
  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvXc;

  private PopSendhistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCancel,
      @NonNull TextView tvCancel, @NonNull TextView tvVideo, @NonNull TextView tvXc) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.tvCancel = tvCancel;
    this.tvVideo = tvVideo;
    this.tvXc = tvXc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSendhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The manual addView below runs only for
    // attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_sendhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendhistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // Lookups run ll_cancel, tv_cancel, tv_video, tv_xc. For example, if only tv_video is
      // absent, the first two succeed, id becomes R.id.tv_video, and the exception names tv_video.
      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_xc;
      TextView tvXc = ViewBindings.findChildViewById(rootView, id);
      if (tvXc == null) {
        break missingId;
      }

      // Reached only when all four children are found. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new PopSendhistoryBinding((LinearLayout) rootView, llCancel, tvCancel, tvVideo, tvXc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
