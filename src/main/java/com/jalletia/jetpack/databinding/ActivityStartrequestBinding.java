/*
 * Binds the activity_startrequest layout, including two included sub-layouts that get their own
 * binding objects. inflate ends in bind, which finds each child by id in a fixed order and throws
 * at the first one that is absent. For include_bottom and include_top, bind first finds the
 * included root as a plain View and then hands it to that sub-layout's bind, so the checks inside
 * each include run before the later views here are looked up. The private constructor receives the
 * nested bindings rather than the raw views.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityStartrequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding, not a View, so the bottom include's children are reached through
   * includeBottom's own fields.
   */
  @NonNull
  public final IncludeStartrequestBottomBinding includeBottom;

  @NonNull
  public final IncludeStartrequestTopBinding includeTop;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llYy;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitTrans;

  /**
   * Called only from bind, after both nested bindings were built and the six direct views were
   * found.
   */
  private ActivityStartrequestBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeStartrequestBottomBinding includeBottom,
      @NonNull IncludeStartrequestTopBinding includeTop, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llYy, @NonNull ScrollView scrollview, @NonNull TitleBar title,
      @NonNull TextView tvSubmit, @NonNull TextView tvSubmitTrans) {
    this.rootView = rootView;
    this.includeBottom = includeBottom;
    this.includeTop = includeTop;
    this.ivCheck = ivCheck;
    this.llYy = llYy;
    this.scrollview = scrollview;
    this.title = title;
    this.tvSubmit = tvSubmit;
    this.tvSubmitTrans = tvSubmitTrans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartrequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_startrequest, parent, false);
    // Attaching here requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartrequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error, which then names an id inside the
      // bottom include rather than one checked in this method.
      IncludeStartrequestBottomBinding binding_includeBottom = IncludeStartrequestBottomBinding.bind(includeBottom);

      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Runs only after the whole bottom include has bound, so when both includes have faults the
      // bottom one is reported.
      IncludeStartrequestTopBinding binding_includeTop = IncludeStartrequestTopBinding.bind(includeTop);

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_yy;
      LinearLayout llYy = ViewBindings.findChildViewById(rootView, id);
      if (llYy == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit_trans;
      TextView tvSubmitTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTrans == null) {
        break missingId;
      }

      // All lookups passed; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityStartrequestBinding((RelativeLayout) rootView, binding_includeBottom,
          binding_includeTop, ivCheck, llYy, scrollview, title, tvSubmit, tvSubmitTrans);
    }
    // Builds the message from the resource name, for example package:id/tv_submit_trans if that
    // last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
