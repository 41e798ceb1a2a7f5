/*
 * Binds the item_two_picture layout, whose root is a LinearLayout, to seven typed final fields.
 * The inflate overloads build the view tree and pass its root to bind. bind looks up every
 * required child by id and throws on the first one it cannot find; it returns a binding only when
 * all seven exist. Fields are final and public, so callers use the same view instances for the
 * life of the binding.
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

public final class ItemTwoPictureBinding implements ViewBinding {
  /**
   * Private, and exposed by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView mIv;

  @NonNull
  public final ShapeableImageView mIv2;

  @NonNull
  public final ImageView mIvLike;

  /**
   * This field and mSplitTop are typed as plain View, so their ids match any view class.
   */
  @NonNull
  public final View mSplit;

  @NonNull
  public final View mSplitTop;

  /**
   * The lookup for mTvAddress succeeds only if the view with this id is a DrawableTextView or a
   * subclass.
   */
  @NonNull
  public final DrawableTextView mTvAddress;

  @NonNull
  public final TextView mTvContent;

  /**
   * Private, so instances come only from bind, which supplies non-null views.
   */
  private ItemTwoPictureBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView mIv,
      @NonNull ShapeableImageView mIv2, @NonNull ImageView mIvLike, @NonNull View mSplit,
      @NonNull View mSplitTop, @NonNull DrawableTextView mTvAddress,
      @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mIv = mIv;
    this.mIv2 = mIv2;
    this.mIvLike = mIvLike;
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
  public static ItemTwoPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the root itself; the explicit
    // addView gives the same attachment when requested. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_two_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoPictureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run from mIv to mTvContent. With mIvLike absent, id is R.id.mIvLike when the break
    // fires, and the error names that resource.
    missingId: {
      id = R.id.mIv;
      // The assignment fixes the returned type; a view with this id but a different class throws
      // ClassCastException.
      ShapeableImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mIv2;
      ShapeableImageView mIv2 = ViewBindings.findChildViewById(rootView, id);
      if (mIv2 == null) {
        break missingId;
      }

      id = R.id.mIvLike;
      ImageView mIvLike = ViewBindings.findChildViewById(rootView, id);
      if (mIvLike == null) {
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

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemTwoPictureBinding((LinearLayout) rootView, mIv, mIv2, mIvLike, mSplit,
          mSplitTop, mTvAddress, mTvContent);
    }
    // Resolves the id that caused the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
