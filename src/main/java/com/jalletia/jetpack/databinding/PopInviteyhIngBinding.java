/*
 * Gives typed access to the views of the pop_inviteyh_ing layout. inflate creates the view tree,
 * bind finds each required descendant by id, and the private constructor stores the results in
 * final fields. The root comes back from getRoot as a RelativeLayout. A missing id stops binding
 * with an exception that names that id, so a caller never gets a binding with null fields.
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

public final class PopInviteyhIngBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final ShapeableImageView ivRight;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvSubmitTrans;

  /**
   * Despite its prefix, this field is a LinearLayout, matching the type bind requests for tv_time,
   * so TextView methods such as setText are not available on it.
   */
  @NonNull
  public final LinearLayout tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so every instance passes through bind's lookups first; the arguments are stored as
   * given.
   */
  private PopInviteyhIngBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFlower, @NonNull ShapeableImageView ivLeft,
      @NonNull ShapeableImageView ivRight, @NonNull RelativeLayout rlSubmit,
      @NonNull TextView tvContent, @NonNull TextView tvHour, @NonNull TextView tvInvite,
      @NonNull TextView tvMin, @NonNull TextView tvQuxiao, @NonNull TextView tvSeconds,
      @NonNull TextView tvSubmitTrans, @NonNull LinearLayout tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFlower = ivFlower;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlSubmit = rlSubmit;
    this.tvContent = tvContent;
    this.tvHour = tvHour;
    this.tvInvite = tvInvite;
    this.tvMin = tvMin;
    this.tvQuxiao = tvQuxiao;
    this.tvSeconds = tvSeconds;
    this.tvSubmitTrans = tvSubmitTrans;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInviteyhIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Delegated to by the one-argument overload with a null parent and false.
   */
  @NonNull
  public static PopInviteyhIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that addView below does the attaching. A null parent
    // combined with true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.pop_inviteyh_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInviteyhIngBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so a break leaves it on the first id that was not
    // found. For example, if rl_submit is absent, the block exits after the iv_right check with id
    // equal to R.id.rl_submit, and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_flower;
      ImageView ivFlower = ViewBindings.findChildViewById(rootView, id);
      if (ivFlower == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ShapeableImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_submit_trans;
      TextView tvSubmitTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTrans == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The generic findChildViewById result is cast to LinearLayout on assignment. A tv_time view
      // of another class throws ClassCastException rather than breaking out.
      LinearLayout tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast of rootView happens only once all 14 lookups pass, so a non-RelativeLayout root
      // surfaces as ClassCastException.
      return new PopInviteyhIngBinding((RelativeLayout) rootView, ivClose, ivFlower, ivLeft,
          ivRight, rlSubmit, tvContent, tvHour, tvInvite, tvMin, tvQuxiao, tvSeconds,
          tvSubmitTrans, tvTime, tvTips);
    }
    // Runs only after a break. getResourceName converts the failing id into a readable name for
    // the message, or throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
