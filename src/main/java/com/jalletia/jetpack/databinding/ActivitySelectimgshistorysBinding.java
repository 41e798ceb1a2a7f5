/*
 * Maps the activity_selectimgshistorys layout onto seven typed public views and a RelativeLayout
 * root. Callers get an instance from one of the inflate methods or by passing an already inflated
 * root to bind. Bind finds every view in turn and throws a NullPointerException naming the first
 * missing ID. Otherwise it calls the private constructor, so an instance never exists with an
 * unresolved field. The fields are final, so a binding stays tied to the one view tree it was made
 * from; a new tree needs a new bind call.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class ActivitySelectimgshistorysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPreview;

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
  public final View viewTop;

  /**
   * Only stores references; every argument has already been checked as non-null by bind, which is
   * the sole caller.
   */
  private ActivitySelectimgshistorysBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPreview, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvImgs, @NonNull TextView tvSend, @NonNull View viewTop) {
    this.rootView = rootView;
    this.llPreview = llPreview;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.rvImgs = rvImgs;
    this.tvSend = tvSend;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectimgshistorysBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the attachToParent branch below is never
    // taken on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectimgshistorysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selectimgshistorys, parent, false);
    // Only this branch touches parent, so a null parent is accepted whenever attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectimgshistorysBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.ll_preview;
      // Each found view is checked against null before the next ID is set, which keeps id equal to
      // the lookup that failed when the break jumps out.
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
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

      id = R.id.view_top;
      // Stored as a plain View, so only the presence of this ID is checked and never its widget
      // class.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivitySelectimgshistorysBinding((RelativeLayout) rootView, llPreview, rlBack,
          rlBottom, rlTitle, rvImgs, tvSend, viewTop);
    }
    // Uses the resources of the root itself, so the name is resolved in the same package and
    // configuration that inflated the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
