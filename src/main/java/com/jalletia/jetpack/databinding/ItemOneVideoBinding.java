/*
 * Holds the view tree of the item_one_video layout, a LinearLayout root with seven required
 * children, as public final fields. The children match the picture item's, plus mIvPlay. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds each child by ID
 * under that root and constructs the binding only when none is missing. Because of that check, a
 * caller can use every field without a null test.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.DrawableTextView;

public final class ItemOneVideoBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView mIv;

  @NonNull
  public final ImageView mIvLike;

  @NonNull
  public final ImageView mIvPlay;

  @NonNull
  public final View mSplit;

  @NonNull
  public final View mSplitTop;

  @NonNull
  public final DrawableTextView mTvAddress;

  @NonNull
  public final TextView mTvContent;

  private ItemOneVideoBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView mIv,
      @NonNull ImageView mIvLike, @NonNull ImageView mIvPlay, @NonNull View mSplit,
      @NonNull View mSplitTop, @NonNull DrawableTextView mTvAddress, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mIv = mIv;
    this.mIvLike = mIvLike;
    this.mIvPlay = mIvPlay;
    this.mSplit = mSplit;
    this.mSplitTop = mSplitTop;
    this.mTvAddress = mTvAddress;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so a caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets its layout params apply to the root, while the
    // explicit addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.item_one_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    // IDs are checked in the order mIv, mIvLike, mIvPlay, mSplit, mSplitTop, mTvAddress,
    // mTvContent. For a layout lacking only mIvPlay, the first two lookups succeed and the
    // exception then reports mIvPlay.
    missingId: {
      id = R.id.mIv;
      ShapeableImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mIvLike;
      ImageView mIvLike = ViewBindings.findChildViewById(rootView, id);
      if (mIvLike == null) {
        break missingId;
      }

      // mIvPlay is the one child this layout requires beyond those of the picture item.
      id = R.id.mIvPlay;
      ImageView mIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (mIvPlay == null) {
        break missingId;
      }

      id = R.id.mSplit;
      View mSplit = ViewBindings.findChildViewById(rootView, id);
      if (mSplit == null) {
        break missingId;
      }

      id = R.id.mSplitTop;
      View mSplitTop = ViewBindings.findChildViewById(rootView, id);
      if (mSplitTop == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      DrawableTextView mTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has passed, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new ItemOneVideoBinding((LinearLayout) rootView, mIv, mIvLike, mIvPlay, mSplit,
          mSplitTop, mTvAddress, mTvContent);
    }
    // id still holds the value set just before the failed lookup, which is why it is declared
    // outside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
