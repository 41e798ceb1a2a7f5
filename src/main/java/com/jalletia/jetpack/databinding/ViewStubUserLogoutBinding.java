/*
 * Binds view_stub_user_logout, whose ConstraintLayout root holds an ImageView mIvUserState and a
 * TextView mTvUserState. Both inflate overloads route through bind. bind fetches the two children
 * in that order, constructs the binding when both exist and otherwise throws with the name of the
 * first absent id.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class ViewStubUserLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvUserState;

  @NonNull
  public final TextView mTvUserState;

  private ViewStubUserLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvUserState, @NonNull TextView mTvUserState) {
    this.rootView = rootView;
    this.mIvUserState = mIvUserState;
    this.mTvUserState = mTvUserState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubUserLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params during inflation; the root is attached with addView
   * afterwards when attachToParent is true, so parent may be null only when that flag is false.
   */
  @NonNull
  public static ViewStubUserLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stub_user_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubUserLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If mIvUserState is found but mTvUserState is not, id holds R.id.mTvUserState when the block
    // is left.
    missingId: {
      id = R.id.mIvUserState;
      ImageView mIvUserState = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserState == null) {
        break missingId;
      }

      id = R.id.mTvUserState;
      TextView mTvUserState = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserState == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the two found children are passed through
      // unchanged.
      return new ViewStubUserLogoutBinding((ConstraintLayout) rootView, mIvUserState, mTvUserState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
