/*
 * Connects the pop_withdrawinput layout to ten typed child fields: inflate builds the tree,
 * optionally adds it to a parent, and hands the root to bind, which resolves each child by id and
 * passes all of them to the private constructor. The constructor is reachable only through bind,
 * so a binding either holds every child or is never created. Fields are final and refer to the
 * views found in the tree, so text or listeners set on them change the shown layout directly.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class PopWithdrawinputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrans;

  private PopWithdrawinputBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMoney,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlMoney, @NonNull TextView tvAll,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvSubmit,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTrans) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivClose = ivClose;
    this.rlMoney = rlMoney;
    this.tvAll = tvAll;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTrans = tvTrans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWithdrawinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWithdrawinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sets the root's layout params from parent and
    // returns the layout root itself; attaching by hand afterwards keeps that root for bind.
    View root = inflater.inflate(R.layout.pop_withdrawinput, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the one-argument inflate avoids this
      // by passing null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWithdrawinputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Children are looked up in this fixed order and the first null stops the search, so if both
    // tv_all and tv_tips are absent, the exception names only tv_all, and tv_tips is reported on
    // the next bind after tv_all is added.
    missingId: {
      id = R.id.et_money;
      // The generic lookup returns whatever view has this id, cast to the assigned type here; a
      // view of another class under et_money throws ClassCastException rather than breaking out.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      return new PopWithdrawinputBinding((RelativeLayout) rootView, etMoney, ivClose, rlMoney,
          tvAll, tvContent, tvLeft, tvSubmit, tvTips, tvTitle, tvTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
