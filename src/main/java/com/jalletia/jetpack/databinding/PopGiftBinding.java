/*
 * Gives typed access to the pop_gift layout: a banner pager, two linear containers, six radio
 * buttons, three relative containers, a DrawableTextView and three text views, all under a
 * ConstraintLayout root. inflate builds the tree from the layout and passes it to bind, which also
 * accepts a tree inflated elsewhere. bind resolves the sixteen children one at a time in a fixed
 * order and constructs the holder only after every one was found, so no field of a built instance
 * is null. The first child that cannot be found stops binding with an exception naming its
 * resource ID.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.DrawableTextView;
import com.zhpan.bannerview.BannerViewPager;

public final class PopGiftBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the widgets below are public final fields and are set once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager mBannerGifts;

  @NonNull
  public final LinearLayout mLLMore;

  @NonNull
  public final RadioButton mRBFive;

  @NonNull
  public final RadioButton mRBFour;

  @NonNull
  public final RadioButton mRBMore;

  @NonNull
  public final RadioButton mRBOne;

  @NonNull
  public final RadioButton mRBThree;

  @NonNull
  public final RadioButton mRBTwo;

  @NonNull
  public final RelativeLayout mRLOne;

  @NonNull
  public final RelativeLayout mRLThree;

  @NonNull
  public final RelativeLayout mRLTwo;

  /**
   * Declared as LinearLayout, so only LinearLayout methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final LinearLayout mRadioGroup;

  @NonNull
  public final DrawableTextView mTvCoin;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvSend;

  /**
   * Arguments come in the order bind looks them up, which is by ID in character-code order; that
   * is why mRLTwo precedes mRadioGroup, since uppercase letters sort before lowercase.
   */
  private PopGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager mBannerGifts, @NonNull LinearLayout mLLMore,
      @NonNull RadioButton mRBFive, @NonNull RadioButton mRBFour, @NonNull RadioButton mRBMore,
      @NonNull RadioButton mRBOne, @NonNull RadioButton mRBThree, @NonNull RadioButton mRBTwo,
      @NonNull RelativeLayout mRLOne, @NonNull RelativeLayout mRLThree,
      @NonNull RelativeLayout mRLTwo, @NonNull LinearLayout mRadioGroup,
      @NonNull DrawableTextView mTvCoin, @NonNull TextView mTvHint, @NonNull TextView mTvNum,
      @NonNull TextView mTvSend) {
    this.rootView = rootView;
    this.mBannerGifts = mBannerGifts;
    this.mLLMore = mLLMore;
    this.mRBFive = mRBFive;
    this.mRBFour = mRBFour;
    this.mRBMore = mRBMore;
    this.mRBOne = mRBOne;
    this.mRBThree = mRBThree;
    this.mRBTwo = mRBTwo;
    this.mRLOne = mRLOne;
    this.mRLThree = mRLThree;
    this.mRLTwo = mRLTwo;
    this.mRadioGroup = mRadioGroup;
    this.mTvCoin = mTvCoin;
    this.mTvHint = mTvHint;
    this.mTvNum = mTvNum;
    this.mTvSend = mTvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent;
    // attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID left in id.
    int id;
    // With sixteen lookups, a layout lacking several of these IDs reports only the earliest; if
    // both mRBMore and mTvSend are gone, the message names mRBMore, and only after that is
    // restored does a run name mTvSend.
    missingId: {
      id = R.id.mBannerGifts;
      BannerViewPager mBannerGifts = ViewBindings.findChildViewById(rootView, id);
      if (mBannerGifts == null) {
        break missingId;
      }

      id = R.id.mLLMore;
      LinearLayout mLLMore = ViewBindings.findChildViewById(rootView, id);
      if (mLLMore == null) {
        break missingId;
      }

      id = R.id.mRBFive;
      RadioButton mRBFive = ViewBindings.findChildViewById(rootView, id);
      if (mRBFive == null) {
        break missingId;
      }

      id = R.id.mRBFour;
      RadioButton mRBFour = ViewBindings.findChildViewById(rootView, id);
      if (mRBFour == null) {
        break missingId;
      }

      id = R.id.mRBMore;
      RadioButton mRBMore = ViewBindings.findChildViewById(rootView, id);
      if (mRBMore == null) {
        break missingId;
      }

      id = R.id.mRBOne;
      RadioButton mRBOne = ViewBindings.findChildViewById(rootView, id);
      if (mRBOne == null) {
        break missingId;
      }

      id = R.id.mRBThree;
      RadioButton mRBThree = ViewBindings.findChildViewById(rootView, id);
      if (mRBThree == null) {
        break missingId;
      }

      id = R.id.mRBTwo;
      RadioButton mRBTwo = ViewBindings.findChildViewById(rootView, id);
      if (mRBTwo == null) {
        break missingId;
      }

      id = R.id.mRLOne;
      RelativeLayout mRLOne = ViewBindings.findChildViewById(rootView, id);
      if (mRLOne == null) {
        break missingId;
      }

      id = R.id.mRLThree;
      RelativeLayout mRLThree = ViewBindings.findChildViewById(rootView, id);
      if (mRLThree == null) {
        break missingId;
      }

      id = R.id.mRLTwo;
      RelativeLayout mRLTwo = ViewBindings.findChildViewById(rootView, id);
      if (mRLTwo == null) {
        break missingId;
      }

      id = R.id.mRadioGroup;
      LinearLayout mRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRadioGroup == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      // The generic result is cast to the declared type on assignment, so a view of some other
      // class under this ID fails here with a ClassCastException rather than reaching the null
      // check.
      DrawableTextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; it runs only after all sixteen children were
      // found.
      return new PopGiftBinding((ConstraintLayout) rootView, mBannerGifts, mLLMore, mRBFive,
          mRBFour, mRBMore, mRBOne, mRBThree, mRBTwo, mRLOne, mRLThree, mRLTwo, mRadioGroup,
          mTvCoin, mTvHint, mTvNum, mTvSend);
    }
    // Converts the ID left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
