/*
 * Gives typed access to the pop_persondetail layout: its root RelativeLayout, two TextViews and
 * one plain View. inflate creates the tree and calls bind. bind finds the three children by id and
 * returns a binding with all of them, or throws naming the first that is missing.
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

public final class PopPersondetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTrans;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup; only View methods
   * are available without a cast.
   */
  @NonNull
  public final View viewTop;

  private PopPersondetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSubmit,
      @NonNull TextView tvTrans, @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
    this.tvTrans = tvTrans;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPersondetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPersondetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout root; the parent, when given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.pop_persondetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPersondetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      id = R.id.view_top;
      // Because the target type is View, this lookup cannot fail a cast; it fails only when no
      // child carries the id.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PopPersondetailBinding((RelativeLayout) rootView, tvSubmit, tvTrans, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
