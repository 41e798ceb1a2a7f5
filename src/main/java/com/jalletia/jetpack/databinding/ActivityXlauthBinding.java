/*
 * Holds typed references to the views of the activity_xlauth layout, so callers can reach each
 * view without looking it up again. Both inflate methods build the view tree and hand its root to
 * bind. bind finds every required child by id and throws at the first one that is absent;
 * otherwise it passes them all to the private constructor. The resulting object never changes:
 * each reference is final and set once, and getRoot returns the RelativeLayout at the top of the
 * tree.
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

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityXlauthBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llGoxxw;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFourOne;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThreeOne;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoOne;

  @NonNull
  public final TextView tvUpload;

  private ActivityXlauthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFour,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull LinearLayout llGoxxw, @NonNull TitleBar title, @NonNull TextView tvFour,
      @NonNull TextView tvFourOne, @NonNull TextView tvOne, @NonNull TextView tvOneOne,
      @NonNull TextView tvThree, @NonNull TextView tvThreeOne, @NonNull TextView tvTips,
      @NonNull TextView tvTwo, @NonNull TextView tvTwoOne, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llGoxxw = llGoxxw;
    this.title = title;
    this.tvFour = tvFour;
    this.tvFourOne = tvFourOne;
    this.tvOne = tvOne;
    this.tvOneOne = tvOneOne;
    this.tvThree = tvThree;
    this.tvThreeOne = tvThreeOne;
    this.tvTips = tvTips;
    this.tvTwo = tvTwo;
    this.tvTwoOne = tvTwoOne;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXlauthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container; the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXlauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still passed so the root's
    // layout attributes become layout parameters of that parent's type. Attaching by hand below
    // keeps bind working on the layout's own root, because an inflate call asked to attach would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_xlauth, parent, false);
    // With attachToParent true, parent must not be null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXlauthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first absent
    // view. For example, if iv_four is found but iv_one is not, id holds R.id.iv_one, the fourteen
    // later lookups never run, and the message names iv_one.
    missingId: {
      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_goxxw;
      LinearLayout llGoxxw = ViewBindings.findChildViewById(rootView, id);
      if (llGoxxw == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_four_one;
      TextView tvFourOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFourOne == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_one;
      TextView tvOneOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOneOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_three_one;
      TextView tvThreeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeOne == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_one;
      TextView tvTwoOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoOne == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new ActivityXlauthBinding((RelativeLayout) rootView, ivFour, ivOne, ivThree, ivTwo,
          llGoxxw, title, tvFour, tvFourOne, tvOne, tvOneOne, tvThree, tvThreeOne, tvTips, tvTwo,
          tvTwoOne, tvUpload);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding: it either returns every view or throws at the first
    // one that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
