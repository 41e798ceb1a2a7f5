/*
 * Gives typed access to the delete container and the RecyclerView of the include_chat_emoji
 * layout. inflate creates the layout and hands it to bind. bind requires both children and builds
 * the binding only if each is found.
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

public final class IncludeChatEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mRLDelete;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Only bind calls this, so both fields are known to be non-null.
   */
  private IncludeChatEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRLDelete, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.mRLDelete = mRLDelete;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the method can return the layout root itself, while parent
    // still supplies layout params. The addView below attaches the root when asked and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_chat_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatEmojiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // mRLDelete is checked before rv_list, so when both are absent the message names mRLDelete.
    missingId: {
      id = R.id.mRLDelete;
      RelativeLayout mRLDelete = ViewBindings.findChildViewById(rootView, id);
      if (mRLDelete == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after both lookups pass.
      return new IncludeChatEmojiBinding((RelativeLayout) rootView, mRLDelete, rvList);
    }
    // Builds the message from the resource name of the failing id, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
