/*
 * Gives typed access to the views of the activity_orderlist layout. Both inflate overloads inflate
 * that layout and pass its root to bind. bind looks up each required child by id, throws if one is
 * absent, and otherwise hands all the views to the private constructor. The root must be a
 * SmartRefreshLayout, because bind casts it and stores that same object both as the root and as
 * mSmartRefresh.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;

/**
 * Instances come only from bind, since the constructor is private, and every reference is final
 * and set once.
 */
public final class ActivityOrderlistBinding implements ViewBinding {
  /**
   * Returned by getRoot. For this layout it is the very object also held in mSmartRefresh.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivNorecord;

  @NonNull
  public final LinearLayout mLLEmpty;

  @NonNull
  public final RecyclerView mRecyclerOrder;

  /**
   * Not found by id: bind fills it with the cast root view, so it refers to the root itself rather
   * than a child.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView tvNorecord;

  private ActivityOrderlistBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivNorecord, @NonNull LinearLayout mLLEmpty,
      @NonNull RecyclerView mRecyclerOrder, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull TextView tvNorecord) {
    this.rootView = rootView;
    this.ivNorecord = ivNorecord;
    this.mLLEmpty = mLLEmpty;
    this.mRecyclerOrder = mRecyclerOrder;
    this.mSmartRefresh = mSmartRefresh;
    this.tvNorecord = tvNorecord;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is attached nowhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A non-null parent only supplies the root's layout params, and
    // the attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_orderlist, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderlistBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and reaches the throw with id still
    // holding the lookup that failed. Only the first absent view, in the order below, is reported.
    missingId: {
      id = R.id.iv_norecord;
      ImageView ivNorecord = ViewBindings.findChildViewById(rootView, id);
      if (ivNorecord == null) {
        break missingId;
      }

      id = R.id.mLLEmpty;
      LinearLayout mLLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mLLEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerOrder;
      RecyclerView mRecyclerOrder = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerOrder == null) {
        break missingId;
      }

      // No lookup here because the root itself is the SmartRefreshLayout. A root of any other
      // class ends in a ClassCastException instead of the missing-view error.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_norecord;
      TextView tvNorecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNorecord == null) {
        break missingId;
      }

      return new ActivityOrderlistBinding((SmartRefreshLayout) rootView, ivNorecord, mLLEmpty,
          mRecyclerOrder, mSmartRefresh, tvNorecord);
    }
    // getResourceName turns the numeric id into its resource name so the message can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
