/*
 * Binds the fragment_my_group layout, whose root is a LinearLayout, and exposes a LinearLayout and
 * a RecyclerView found under it. Either inflate overload inflates the layout detached, adds it to
 * the parent if asked, and calls bind. bind checks mLLEmpty before mRecyclerGroup and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class FragmentMyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLLEmpty;

  @NonNull
  public final RecyclerView mRecyclerGroup;

  private FragmentMyGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLLEmpty,
      @NonNull RecyclerView mRecyclerGroup) {
    this.rootView = rootView;
    this.mLLEmpty = mLLEmpty;
    this.mRecyclerGroup = mRecyclerGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout itself. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the failed lookup, for example R.id.mRecyclerGroup when only
    // mLLEmpty is present, and the code after the block names it.
    missingId: {
      id = R.id.mLLEmpty;
      LinearLayout mLLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mLLEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerGroup;
      RecyclerView mRecyclerGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerGroup == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other type throws
      // ClassCastException.
      return new FragmentMyGroupBinding((LinearLayout) rootView, mLLEmpty, mRecyclerGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
