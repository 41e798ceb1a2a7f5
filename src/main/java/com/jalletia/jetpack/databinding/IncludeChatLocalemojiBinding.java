/*
 * Binds the include_chat_localemoji layout, whose RelativeLayout root holds two RelativeLayouts
 * and a RecyclerView. bind looks up ll_delete, mRLDelete and rv_list in that order. It stops at
 * the first one missing and reports its name; otherwise it passes all three, with the root, to the
 * private constructor.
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

public final class IncludeChatLocalemojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under id ll_delete and typed as a RelativeLayout, so a different view class under that
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llDelete;

  @NonNull
  public final RelativeLayout mRLDelete;

  @NonNull
  public final RecyclerView rvList;

  private IncludeChatLocalemojiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llDelete, @NonNull RelativeLayout mRLDelete,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.mRLDelete = mRLDelete;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatLocalemojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatLocalemojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the root rather than parent. parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.include_chat_localemoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatLocalemojiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if ll_delete and rv_list are both absent, only ll_delete is
    // named.
    missingId: {
      id = R.id.ll_delete;
      RelativeLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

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

      // All three children are present here; the root cast to RelativeLayout is the last step that
      // can fail.
      return new IncludeChatLocalemojiBinding((RelativeLayout) rootView, llDelete, mRLDelete,
          rvList);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
