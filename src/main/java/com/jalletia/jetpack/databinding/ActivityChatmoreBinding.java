/*
 * Holds typed references to the views of the activity_chatmore layout so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each required child by id in a fixed order and stores them all through the private
 * constructor, and it can also be called on a tree inflated elsewhere. Every field is set once and
 * is non-null after construction, because bind throws instead of returning when any lookup fails.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class ActivityChatmoreBinding implements ViewBinding {
  /**
   * The top of the bound tree; getRoot returns it, and llParent refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llBlack;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same view that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llUnbind;

  @NonNull
  public final LinearLayout llUpTop;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SwitchCompat switchUpTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityChatmoreBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout llBlack,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llRemark, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llUnbind, @NonNull LinearLayout llUpTop, @NonNull RelativeLayout rlBack,
      @NonNull SwitchCompat switchUpTop, @NonNull TextView tvName, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivAvatar = ivAvatar;
    this.llBlack = llBlack;
    this.llParent = llParent;
    this.llRemark = llRemark;
    this.llReport = llReport;
    this.llUnbind = llUnbind;
    this.llUpTop = llUpTop;
    this.rlBack = rlBack;
    this.switchUpTop = switchUpTop;
    this.tvName = tvName;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are made for that container.
    // Attaching is always false here and is done by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chatmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatmoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest one. For example, with et_remark present and iv_avatar absent, id holds
      // R.id.iv_avatar when the block is left.
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_black;
      LinearLayout llBlack = ViewBindings.findChildViewById(rootView, id);
      if (llBlack == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and does not match the root itself, so the
      // root is cast directly. If the layout's root is not a LinearLayout, this throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_unbind;
      LinearLayout llUnbind = ViewBindings.findChildViewById(rootView, id);
      if (llUnbind == null) {
        break missingId;
      }

      id = R.id.ll_up_top;
      LinearLayout llUpTop = ViewBindings.findChildViewById(rootView, id);
      if (llUpTop == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.switch_up_top;
      SwitchCompat switchUpTop = ViewBindings.findChildViewById(rootView, id);
      if (switchUpTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityChatmoreBinding((LinearLayout) rootView, etRemark, ivAvatar, llBlack,
          llParent, llRemark, llReport, llUnbind, llUpTop, rlBack, switchUpTop, tvName, tvSure);
    }
    // Turns the numeric id into its readable resource name for the message; the thrown type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
