/*
 * Binds the test_msg layout's root and seven descendant views to final fields: two ImageViews, a
 * LinearLayout, a ProgressBar, a RelativeLayout and two TextViews. Either inflate overload ends in
 * bind, which looks up each id in field order. bind returns an instance only when all seven views
 * exist, and otherwise throws with the name of the first missing id.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class TestMsgBinding implements ViewBinding {
  /**
   * The root is cast from the view given to bind and is separate from rlParent, which must be a
   * descendant.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * bind searches the root's children and their subtrees, never the root itself. rl_parent
   * therefore has to sit on a view below the root; if only the root carried that id, bind would
   * throw.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvExtarmsg;

  @NonNull
  public final TextView tvTx;

  private TestMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llBottom, @NonNull ProgressBar pbProgress,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvExtarmsg, @NonNull TextView tvTx) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.ivStatus = ivStatus;
    this.llBottom = llBottom;
    this.pbProgress = pbProgress;
    this.rlParent = rlParent;
    this.tvExtarmsg = tvExtarmsg;
    this.tvTx = tvTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's top-level layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.test_msg, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if iv_emoji and iv_status exist but ll_bottom does not, id is left at ll_bottom
    // and the lookups from pb_progress onward never run.
    missingId: {
      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_extarmsg;
      TextView tvExtarmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExtarmsg == null) {
        break missingId;
      }

      id = R.id.tv_tx;
      TextView tvTx = ViewBindings.findChildViewById(rootView, id);
      if (tvTx == null) {
        break missingId;
      }

      return new TestMsgBinding((RelativeLayout) rootView, ivEmoji, ivStatus, llBottom, pbProgress,
          rlParent, tvExtarmsg, tvTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
