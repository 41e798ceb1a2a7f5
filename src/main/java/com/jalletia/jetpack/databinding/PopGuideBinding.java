/*
 * Binds the pop_guide layout, a LinearLayout root with eleven required child views: four images,
 * two linear and four relative containers, and one text view. Both inflate overloads end in bind.
 * bind finds every child by ID and builds the instance through the private constructor, or throws
 * on the first view it cannot find. Callers read the public final fields and use getRoot as the
 * view to show.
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

import com.jalletia.jetpack.R;

public final class PopGuideBinding implements ViewBinding {
  /**
   * Root view passed to bind. It is stored after a cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIv;

  @NonNull
  public final ImageView mIv2;

  @NonNull
  public final ImageView mIv3;

  @NonNull
  public final ImageView mIv4;

  @NonNull
  public final LinearLayout mLLOne;

  @NonNull
  public final LinearLayout mLLTwo;

  @NonNull
  public final RelativeLayout mRLFive;

  @NonNull
  public final RelativeLayout mRLFour;

  @NonNull
  public final RelativeLayout mRLSix;

  @NonNull
  public final RelativeLayout mRLThree;

  @NonNull
  public final TextView mTvDismiss;

  private PopGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIv,
      @NonNull ImageView mIv2, @NonNull ImageView mIv3, @NonNull ImageView mIv4,
      @NonNull LinearLayout mLLOne, @NonNull LinearLayout mLLTwo, @NonNull RelativeLayout mRLFive,
      @NonNull RelativeLayout mRLFour, @NonNull RelativeLayout mRLSix,
      @NonNull RelativeLayout mRLThree, @NonNull TextView mTvDismiss) {
    this.rootView = rootView;
    this.mIv = mIv;
    this.mIv2 = mIv2;
    this.mIv3 = mIv3;
    this.mIv4 = mIv4;
    this.mLLOne = mLLOne;
    this.mLLTwo = mLLTwo;
    this.mRLFive = mRLFive;
    this.mRLFour = mRLFour;
    this.mRLSix = mRLSix;
    this.mRLThree = mRLThree;
    this.mTvDismiss = mTvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and never attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater only uses the parent for layout params. The
    // optional addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the written order: mRLFive before mRLFour and mRLSix before mRLThree. The
    // reported view is the first missing one in that order, not in numeric order. For example, if
    // mIv through mIv4 are found but mLLOne is absent, id holds R.id.mLLOne and the remaining six
    // searches never run.
    missingId: {
      id = R.id.mIv;
      ImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mIv2;
      ImageView mIv2 = ViewBindings.findChildViewById(rootView, id);
      if (mIv2 == null) {
        break missingId;
      }

      id = R.id.mIv3;
      ImageView mIv3 = ViewBindings.findChildViewById(rootView, id);
      if (mIv3 == null) {
        break missingId;
      }

      id = R.id.mIv4;
      ImageView mIv4 = ViewBindings.findChildViewById(rootView, id);
      if (mIv4 == null) {
        break missingId;
      }

      id = R.id.mLLOne;
      LinearLayout mLLOne = ViewBindings.findChildViewById(rootView, id);
      if (mLLOne == null) {
        break missingId;
      }

      id = R.id.mLLTwo;
      LinearLayout mLLTwo = ViewBindings.findChildViewById(rootView, id);
      if (mLLTwo == null) {
        break missingId;
      }

      id = R.id.mRLFive;
      RelativeLayout mRLFive = ViewBindings.findChildViewById(rootView, id);
      if (mRLFive == null) {
        break missingId;
      }

      id = R.id.mRLFour;
      RelativeLayout mRLFour = ViewBindings.findChildViewById(rootView, id);
      if (mRLFour == null) {
        break missingId;
      }

      id = R.id.mRLSix;
      RelativeLayout mRLSix = ViewBindings.findChildViewById(rootView, id);
      if (mRLSix == null) {
        break missingId;
      }

      id = R.id.mRLThree;
      RelativeLayout mRLThree = ViewBindings.findChildViewById(rootView, id);
      if (mRLThree == null) {
        break missingId;
      }

      id = R.id.mTvDismiss;
      TextView mTvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (mTvDismiss == null) {
        break missingId;
      }

      // Runs only after all eleven lookups return non-null. The cast fails with ClassCastException
      // if the layout's root is not a LinearLayout.
      return new PopGuideBinding((LinearLayout) rootView, mIv, mIv2, mIv3, mIv4, mLLOne, mLLTwo,
          mRLFive, mRLFour, mRLSix, mRLThree, mTvDismiss);
    }
    // id still holds the ID that broke out of the block, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
