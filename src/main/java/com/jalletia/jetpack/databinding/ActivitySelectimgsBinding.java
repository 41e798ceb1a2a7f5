/*
 * Maps the activity_selectimgs layout onto typed fields, one of which is a nested binding for an
 * included header. Inflate builds the view tree and hands its root to bind. Bind resolves
 * include_top first and binds it through that layout's own binding class. It then looks up the
 * remaining views in order and throws a NullPointerException naming the first ID it cannot find.
 * The private constructor only stores references, so every instance holds views that bind has
 * already checked.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class ActivitySelectimgsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeSelectimgsTopBinding includeTop;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final View viewTop;

  private ActivitySelectimgsBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeSelectimgsTopBinding includeTop, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvImgs, @NonNull TextView tvOne,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.rvImgs = rvImgs;
    this.tvOne = tvOne;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectimgsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that will call setContentView on getRoot themselves, since the
    // root is neither attached nor parented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectimgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the new root itself; with true it
    // would return the parent, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_selectimgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectimgsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.include_top;
      // The lookup uses the include tag's ID, which refers to the included layout's root in the
      // inflated tree, and that root is what the nested bind receives.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Runs before rl_back is checked, so a failure inside the included layout surfaces ahead of
      // any missing view in this layout.
      IncludeSelectimgsTopBinding binding_includeTop = IncludeSelectimgsTopBinding.bind(includeTop);

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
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

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivitySelectimgsBinding((RelativeLayout) rootView, binding_includeTop, rlBack,
          rlTitle, rvImgs, tvOne, viewTop);
    }
    // The ID is turned back into its resource name, in the package:id/entry form, so the exception
    // names the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
