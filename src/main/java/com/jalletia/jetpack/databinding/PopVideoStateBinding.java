/*
 * Gives typed access to the thirteen child views of the pop_video_state layout. The inflate
 * overloads inflate that layout and hand the root to bind. bind looks up each child by ID, and
 * only when every lookup succeeds does it call the private constructor. A missing child raises a
 * NullPointerException naming the resource ID, so no instance exists with an unset field. Some
 * children are typed more narrowly than TextView or ImageView: a ShapeableImageView and the app's
 * own DrawableTextView. The layout must declare those exact classes, or the lookups fail with a
 * cast error.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.DrawableTextView;

public final class PopVideoStateBinding implements ViewBinding {
  /**
   * Root of the layout, cast to RelativeLayout in bind. A root of another type makes bind throw
   * ClassCastException instead of NullPointerException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  /**
   * Declared as ShapeableImageView from the Material library, so callers can use its shape API
   * without casting.
   */
  @NonNull
  public final ShapeableImageView mIvCover;

  @NonNull
  public final ImageView mIvVideoPay;

  @NonNull
  public final LinearLayout mLLHint;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvUnlockAll;

  @NonNull
  public final TextView mTvUnlockOne;

  @NonNull
  public final TextView mTvVideoDesc;

  /**
   * Typed as the app's DrawableTextView rather than a plain TextView, so the layout must use that
   * class for this ID.
   */
  @NonNull
  public final DrawableTextView mTvVideoList;

  @NonNull
  public final TextView mTvVideoName;

  @NonNull
  public final TextView mTvVideoState;

  /**
   * The two split fields are plain Views, and bind requires them just like any other child.
   */
  @NonNull
  public final View mViewSplit1;

  @NonNull
  public final View mViewSplit2;

  private PopVideoStateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvBg,
      @NonNull ShapeableImageView mIvCover, @NonNull ImageView mIvVideoPay,
      @NonNull LinearLayout mLLHint, @NonNull TextView mTvHint, @NonNull TextView mTvUnlockAll,
      @NonNull TextView mTvUnlockOne, @NonNull TextView mTvVideoDesc,
      @NonNull DrawableTextView mTvVideoList, @NonNull TextView mTvVideoName,
      @NonNull TextView mTvVideoState, @NonNull View mViewSplit1, @NonNull View mViewSplit2) {
    // Stores the arguments unchanged. No check is needed here because the constructor is private
    // and bind has already rejected every null before calling it.
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mIvCover = mIvCover;
    this.mIvVideoPay = mIvVideoPay;
    this.mLLHint = mLLHint;
    this.mTvHint = mTvHint;
    this.mTvUnlockAll = mTvUnlockAll;
    this.mTvUnlockOne = mTvUnlockOne;
    this.mTvVideoDesc = mTvVideoDesc;
    this.mTvVideoList = mTvVideoList;
    this.mTvVideoName = mTvVideoName;
    this.mTvVideoState = mTvVideoState;
    this.mViewSplit1 = mViewSplit1;
    this.mViewSplit2 = mViewSplit2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout's root, not the parent. Passing
    // the parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.pop_video_state, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoStateBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by ID.
    int id;
    // A failed lookup breaks out of this labeled block. id keeps the last ID searched, so the
    // error reports exactly the missing child.
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvCover;
      // findChildViewById returns a generic type, so if the view with this ID is not a
      // ShapeableImageView, the assignment throws ClassCastException rather than yielding null.
      ShapeableImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mIvVideoPay;
      ImageView mIvVideoPay = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoPay == null) {
        break missingId;
      }

      id = R.id.mLLHint;
      LinearLayout mLLHint = ViewBindings.findChildViewById(rootView, id);
      if (mLLHint == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvUnlockAll;
      TextView mTvUnlockAll = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnlockAll == null) {
        break missingId;
      }

      id = R.id.mTvUnlockOne;
      TextView mTvUnlockOne = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnlockOne == null) {
        break missingId;
      }

      id = R.id.mTvVideoDesc;
      TextView mTvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoDesc == null) {
        break missingId;
      }

      id = R.id.mTvVideoList;
      DrawableTextView mTvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoList == null) {
        break missingId;
      }

      id = R.id.mTvVideoName;
      TextView mTvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoName == null) {
        break missingId;
      }

      id = R.id.mTvVideoState;
      TextView mTvVideoState = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoState == null) {
        break missingId;
      }

      id = R.id.mViewSplit1;
      View mViewSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (mViewSplit1 == null) {
        break missingId;
      }

      id = R.id.mViewSplit2;
      View mViewSplit2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewSplit2 == null) {
        break missingId;
      }

      // Reached only after all thirteen children were found.
      return new PopVideoStateBinding((RelativeLayout) rootView, mIvBg, mIvCover, mIvVideoPay,
          mLLHint, mTvHint, mTvUnlockAll, mTvUnlockOne, mTvVideoDesc, mTvVideoList, mTvVideoName,
          mTvVideoState, mViewSplit1, mViewSplit2);
    }
    // The ID is turned into its package:type/entry name. For example, a missing mViewSplit2
    // produces a message ending in ":id/mViewSplit2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
