/*
 * Gives typed access to the twenty views of the activity_xueliauthing layout, including two
 * EditText fields, one ImageView, and several nested LinearLayout and RelativeLayout containers.
 * Control always runs from inflate to bind to the private constructor. bind looks the views up one
 * at a time in a fixed order and aborts on the first id it cannot find. Once built, the binding
 * only hands out references that were all found in the same inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityXueliauthingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the passed root to this type, so a root
   * view of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvDalu;

  @NonNull
  public final TextView tvGuoji;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Parameters arrive in the same order as the arguments in bind's return statement. Many share a
   * type, such as the five LinearLayouts and seven plain TextViews, so swapping two of them would
   * still compile but attach the wrong view to a field.
   */
  private ActivityXueliauthingBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull ImageView ivCheck, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTwo, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlTop, @NonNull TitleBar title,
      @NonNull TextView tvDalu, @NonNull TextView tvGuoji, @NonNull TextView tvName,
      @NonNull TextView tvOne, @NonNull TextView tvSecond, @NonNull TextView tvUpload,
      @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etName = etName;
    this.ivCheck = ivCheck;
    this.llBottom = llBottom;
    this.llEdit = llEdit;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTop = llTop;
    this.llTwo = llTwo;
    this.rlEdit = rlEdit;
    this.rlName = rlName;
    this.rlTop = rlTop;
    this.title = title;
    this.tvDalu = tvDalu;
    this.tvGuoji = tvGuoji;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvSecond = tvSecond;
    this.tvUpload = tvUpload;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXueliauthingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXueliauthingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and bind
    // can search beneath it. Any attaching is done by the addView call below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_xueliauthing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXueliauthingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the id currently being looked up, so a break carries the missing one out of
    // the block. For example, if et_code and et_name are found but iv_check is not, id is
    // R.id.iv_check and the remaining seventeen lookups are skipped.
    missingId: {
      id = R.id.et_code;
      // findChildViewById's result is cast to the declared local type, so a view that has this id
      // but a different class fails with a ClassCastException rather than taking the break.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_dalu;
      TextView tvDalu = ViewBindings.findChildViewById(rootView, id);
      if (tvDalu == null) {
        break missingId;
      }

      id = R.id.tv_guoji;
      TextView tvGuoji = ViewBindings.findChildViewById(rootView, id);
      if (tvGuoji == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed; the root cast is the last point at which bind
      // can fail.
      return new ActivityXueliauthingBinding((RelativeLayout) rootView, etCode, etName, ivCheck,
          llBottom, llEdit, llOne, llThree, llTop, llTwo, rlEdit, rlName, rlTop, title, tvDalu,
          tvGuoji, tvName, tvOne, tvSecond, tvUpload, tvXieyi);
    }
    // The numeric id that caused the break is turned into its resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
