/*
 * Binds the activity_sms_code layout, with a ConstraintLayout root, to thirteen typed view fields.
 * inflate creates the tree and hands it to bind, or a caller passes an existing root to bind
 * directly. bind resolves each id in a fixed order, throws a NullPointerException that names the
 * first absent id, and otherwise passes every view to the private constructor. The fields are
 * final, so the binding keeps pointing at the views of the tree it was built from.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class ActivitySmsCodeBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to ConstraintLayout, so another root type fails there rather
   * than at lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one EditText in this binding; bind requests it with that type from the id et_phone.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llLxkf;

  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final LinearLayout mLLSelect;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tt;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after null-checking all thirteen views, which is why each parameter can
   * be marked NonNull.
   */
  private ActivitySmsCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivPhone, @NonNull LinearLayout llLxkf, @NonNull ImageView mIvSelect,
      @NonNull LinearLayout mLLSelect, @NonNull TextView mTvContent, @NonNull RelativeLayout rlPhone,
      @NonNull TextView tt, @NonNull TextView tv1, @NonNull TextView tvGet, @NonNull TextView tvLine,
      @NonNull TextView tvTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivPhone = ivPhone;
    this.llLxkf = llLxkf;
    this.mIvSelect = mIvSelect;
    this.mLLSelect = mLLSelect;
    this.mTvContent = mTvContent;
    this.rlPhone = rlPhone;
    this.tt = tt;
    this.tv1 = tv1;
    this.tvGet = tvGet;
    this.tvLine = tvLine;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout params from the XML are not applied by a
    // parent, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; the branch below attaches explicitly, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups follow the order below; if mIvSelect and tv_tip are both missing, only mIvSelect is
    // reported because the break happens at the first failure.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_lxkf;
      LinearLayout llLxkf = ViewBindings.findChildViewById(rootView, id);
      if (llLxkf == null) {
        break missingId;
      }

      // The id is mIvSelect as written in R, and the field carries the same name.
      id = R.id.mIvSelect;
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      id = R.id.mLLSelect;
      LinearLayout mLLSelect = ViewBindings.findChildViewById(rootView, id);
      if (mLLSelect == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All thirteen views were found; the cast to ConstraintLayout throws ClassCastException if
      // bind was given a root of another type.
      return new ActivitySmsCodeBinding((ConstraintLayout) rootView, etPhone, ivPhone, llLxkf,
          mIvSelect, mLLSelect, mTvContent, rlPhone, tt, tv1, tvGet, tvLine, tvTip, viewLine);
    }
    // Turns the int id into a name such as package:id/view_line, so the exception text says which
    // view is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
