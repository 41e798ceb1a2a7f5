/*
 * Binds view_floating_msg, a RelativeLayout root holding one RecyclerView with id
 * mRecyclerFloating. Both inflate overloads pass the inflated root to bind, which fetches that
 * list or throws an exception naming the id when it is absent.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class ViewFloatingMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerFloating;

  private ViewFloatingMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyclerFloating) {
    this.rootView = rootView;
    this.mRecyclerFloating = mRecyclerFloating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach false keeps the parent's layout params on the root;
   * addView then attaches it only when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ViewFloatingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_floating_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.mRecyclerFloating;
      RecyclerView mRecyclerFloating = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerFloating == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; the root cast requires a RelativeLayout.
      return new ViewFloatingMsgBinding((RelativeLayout) rootView, mRecyclerFloating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
