/*
 * Exposes the activity_complete_info_sex layout as typed fields: two images, two SexChooseView
 * widgets for the two sex options, a title bar and four text views under a ConstraintLayout root.
 * Both inflate overloads end in bind, which resolves the nine children by id in order. bind either
 * builds the binding or throws for the first child that is missing. The binding sets no listeners
 * or state on the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.SexChooseView;

public final class ActivityCompleteInfoSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Custom widget from the app's view package; sexBoy and sexGirl are separate instances looked up
   * by separate ids.
   */
  @NonNull
  public final SexChooseView sexBoy;

  @NonNull
  public final SexChooseView sexGirl;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tv;

  /**
   * Backed by the id tv_2; the field name drops the underscore, as the other fields drop theirs.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvTip;

  private ActivityCompleteInfoSexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivLogo, @NonNull SexChooseView sexBoy, @NonNull SexChooseView sexGirl,
      @NonNull TitleBar title, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvChoose, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivLogo = ivLogo;
    this.sexBoy = sexBoy;
    this.sexGirl = sexGirl;
    this.title = title;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvChoose = tvChoose;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteInfoSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInfoSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; with attachToParent true it is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_complete_info_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteInfoSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // sex_boy is looked up before sex_girl; if both are missing, the message names sex_boy.
      id = R.id.sex_boy;
      SexChooseView sexBoy = ViewBindings.findChildViewById(rootView, id);
      if (sexBoy == null) {
        break missingId;
      }

      id = R.id.sex_girl;
      SexChooseView sexGirl = ViewBindings.findChildViewById(rootView, id);
      if (sexGirl == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded; the unchecked root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ActivityCompleteInfoSexBinding((ConstraintLayout) rootView, iv, ivLogo, sexBoy,
          sexGirl, title, tv, tv2, tvChoose, tvTip);
    }
    // id still holds the failed lookup's id, because each break happens right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
