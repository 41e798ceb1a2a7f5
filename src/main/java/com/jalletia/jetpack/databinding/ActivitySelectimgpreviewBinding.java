/*
 * Maps the activity_selectimgpreview layout onto eleven typed public views plus a RelativeLayout
 * root. Callers inflate the layout or pass an existing root to bind, and both paths end in bind.
 * Bind looks up each ID in a fixed order, returns as soon as all eleven are found, and otherwise
 * throws a NullPointerException for the first one that is absent. No listeners or adapters are set
 * here, so wiring rvImgs, the buttons and the text views is left to whoever holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class ActivitySelectimgpreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Arguments are positional and several share a type, such as the two ImageViews and the three
   * RelativeLayouts, so swapping two of them in the call inside bind would still compile but would
   * bind the wrong views.
   */
  private ActivitySelectimgpreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llPreview, @NonNull LinearLayout llSubmit,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvImgs, @NonNull TextView tvSend,
      @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSelect = ivSelect;
    this.llPreview = llPreview;
    this.llSubmit = llSubmit;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.rvImgs = rvImgs;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectimgpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater cannot resolve the root's layout_ attributes into
    // layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectimgpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed even though attach is false, so the inflater can build layout
    // params that match that container before the manual addView below.
    View root = inflater.inflate(R.layout.activity_selectimgpreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectimgpreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    // The order of the lookups decides which ID is reported when several are absent; for example,
    // if both ll_submit and tv_title are missing, only ll_submit is named.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivitySelectimgpreviewBinding((RelativeLayout) rootView, ivBg, ivSelect,
          llPreview, llSubmit, rlBack, rlBottom, rlTitle, rvImgs, tvSend, tvTitle, viewTop);
    }
    // Building the message costs a resource lookup, but it only runs on failure, so a successful
    // bind never pays for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
