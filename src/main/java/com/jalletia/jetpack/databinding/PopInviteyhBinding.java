/*
 * Gives typed access to the views of the pop_inviteyh layout so callers do not look up ids
 * themselves. Both inflate overloads build the view tree and pass it to bind. bind resolves each
 * required child id once and hands the results to the private constructor. The resulting object
 * never changes: its views are public final fields, and its RelativeLayout root is returned by
 * getRoot. If the layout lacks any required id, or its root is not a RelativeLayout, bind throws
 * and no half-filled binding is returned.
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

public final class PopInviteyhBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot, which narrows
   * the ViewBinding return type to RelativeLayout.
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
  public final LinearLayout llInvitemoney;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Declared as RelativeLayout, the same type bind looks it up as, so LinearLayout-only methods
   * are not available on this field.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LinearLayout llmsg;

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
  public final TextView tvMoney;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvSubmitTrans;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind, which has already found every argument in the
   * layout; the constructor does no null checks of its own.
   */
  private PopInviteyhBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFlower, @NonNull ShapeableImageView ivLeft,
      @NonNull ShapeableImageView ivRight, @NonNull LinearLayout llInvitemoney,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout llTitle, @NonNull LinearLayout llmsg,
      @NonNull RelativeLayout rlSubmit, @NonNull TextView tvContent, @NonNull TextView tvHour,
      @NonNull TextView tvInvite, @NonNull TextView tvMin, @NonNull TextView tvMoney,
      @NonNull TextView tvQuxiao, @NonNull TextView tvSeconds, @NonNull TextView tvSubmitTrans,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFlower = ivFlower;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llInvitemoney = llInvitemoney;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.llmsg = llmsg;
    this.rlSubmit = rlSubmit;
    this.tvContent = tvContent;
    this.tvHour = tvHour;
    this.tvInvite = tvInvite;
    this.tvMin = tvMin;
    this.tvMoney = tvMoney;
    this.tvQuxiao = tvQuxiao;
    this.tvSeconds = tvSeconds;
    this.tvSubmitTrans = tvSubmitTrans;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-specific LayoutParams
   * until the caller adds it somewhere.
   */
  @NonNull
  public static PopInviteyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInviteyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams of the
    // parent's type; attaching is done separately below. attachToParent set to true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_inviteyh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInviteyhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id holding
    // exactly the id that failed. Lookups run in a fixed order and stop at the first miss: if
    // iv_close and iv_flower exist but iv_left does not, the block exits with id equal to
    // R.id.iv_left and the later views are never searched.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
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
      // The generic return is cast to ShapeableImageView here. A view that has this id but a
      // different class throws ClassCastException instead of taking the break.
      ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ShapeableImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_invitemoney;
      LinearLayout llInvitemoney = ViewBindings.findChildViewById(rootView, id);
      if (llInvitemoney == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llmsg;
      LinearLayout llmsg = ViewBindings.findChildViewById(rootView, id);
      if (llmsg == null) {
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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      // The root cast runs only after all 19 lookups succeed. A root that is not a RelativeLayout
      // therefore fails with ClassCastException rather than the missing-id message.
      return new PopInviteyhBinding((RelativeLayout) rootView, ivClose, ivFlower, ivLeft, ivRight,
          llInvitemoney, llTime, llTitle, llmsg, rlSubmit, tvContent, tvHour, tvInvite, tvMin,
          tvMoney, tvQuxiao, tvSeconds, tvSubmitTrans, tvTips, tvTitle);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/name form and itself throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with null fields, keeps the @NonNull promise
    // on every public field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
