/*
 * Binds view_scroll_progress, which is inflated straight into a given parent rather than as a
 * standalone tree. Because of that, the binding's root is the parent itself, and bind searches it
 * for a TextView with id mViewProgress.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class ViewScrollProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView mViewProgress;

  private ViewScrollProgressBinding(@NonNull View rootView, @NonNull TextView mViewProgress) {
    this.rootView = rootView;
    this.mViewProgress = mViewProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parent is required: the two-argument LayoutInflater.inflate attaches the inflated content to
   * it, and bind then runs on the parent, so getRoot returns that parent.
   */
  @NonNull
  public static ViewScrollProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_scroll_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScrollProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.mViewProgress;
      TextView mViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (mViewProgress == null) {
        break missingId;
      }

      // No cast is made, so any View containing this child can serve as the root.
      return new ViewScrollProgressBinding(rootView, mViewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
