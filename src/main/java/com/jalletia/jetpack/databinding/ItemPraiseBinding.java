/*
 * Binds the item_praise layout, a RelativeLayout root with four required children: a
 * ShapeableImageView, a DrawableTextView and two TextViews. Callers inflate through one of the
 * overloads, both of which call bind, or bind a root they already have. bind searches under the
 * root for each child by ID and constructs the binding only when all four are found. A missing
 * child produces a NullPointerException naming the first one absent, in field order.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.DrawableTextView;

public final class ItemPraiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView mIvHead;

  /**
   * Declared as the project's DrawableTextView rather than TextView, so a view with that ID must
   * be of that type for the assignment to hold.
   */
  @NonNull
  public final DrawableTextView mTvClick;

  @NonNull
  public final TextView mTvNickName;

  @NonNull
  public final TextView mTvTime;

  private ItemPraiseBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView mIvHead, @NonNull DrawableTextView mTvClick,
      @NonNull TextView mTvNickName, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.mTvClick = mTvClick;
    this.mTvNickName = mTvNickName;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params suit it, but attaching is done only by the
    // explicit addView.
    View root = inflater.inflate(R.layout.item_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraiseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    // Order is mIvHead, mTvClick, mTvNickName, mTvTime. A layout lacking mTvNickName and mTvTime
    // reports mTvNickName.
    missingId: {
      id = R.id.mIvHead;
      ShapeableImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mTvClick;
      DrawableTextView mTvClick = ViewBindings.findChildViewById(rootView, id);
      if (mTvClick == null) {
        break missingId;
      }

      id = R.id.mTvNickName;
      TextView mTvNickName = ViewBindings.findChildViewById(rootView, id);
      if (mTvNickName == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after the lookups, so a wrong root type throws
      // ClassCastException only once all four children exist.
      return new ItemPraiseBinding((RelativeLayout) rootView, mIvHead, mTvClick, mTvNickName,
          mTvTime);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
