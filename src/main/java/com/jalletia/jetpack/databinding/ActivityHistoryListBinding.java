/*
 * Gives typed references to the four child views of the activity_history_list layout, whose root
 * is a ConstraintLayout. Both inflate overloads create the tree and delegate to bind, which looks
 * each child up by ID and builds an instance only if none is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;

public final class ActivityHistoryListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as ConstraintLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final RecyclerView mRecyclerHistory;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView mTitleName;

  private ActivityHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvBack, @NonNull RecyclerView mRecyclerHistory,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull TextView mTitleName) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mRecyclerHistory = mRecyclerHistory;
    this.mSmartRefresh = mSmartRefresh;
    this.mTitleName = mTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachToParent true then adds the root by hand
    // and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view; the
    // constructor is reached only when all four are found.
    missingId: {
      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerHistory;
      RecyclerView mRecyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerHistory == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mTitleName;
      TextView mTitleName = ViewBindings.findChildViewById(rootView, id);
      if (mTitleName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ActivityHistoryListBinding((ConstraintLayout) rootView, mIvBack, mRecyclerHistory,
          mSmartRefresh, mTitleName);
    }
    // Example: if mIvBack and mRecyclerHistory are found but mSmartRefresh is not, id is
    // R.id.mSmartRefresh and the message ends with "com.jalletia.jetpack:id/mSmartRefresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
