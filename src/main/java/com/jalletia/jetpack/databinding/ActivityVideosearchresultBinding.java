/*
 * Binds a layout whose RelativeLayout root holds an included sub-layout plus six other views,
 * among them a RecyclerView and a SmartRefreshLayout. The inflate overloads inflate the layout and
 * delegate to bind. bind finds each view by ID, wraps the included subtree in its own
 * IncludeSearchvideoBinding, and builds the holder only when every lookup succeeds. If a lookup
 * fails, binding ends with a NullPointerException that names the missing ID.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;

public final class ActivityVideosearchresultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeSearchvideoBinding includeTop;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvEmpty;

  private ActivityVideosearchresultBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeSearchvideoBinding includeTop, @NonNull ImageView ivEmpty,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartrefresh,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.smartrefresh = smartrefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is neither attached nor given layout params
    // from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the root's layout attributes produce params
    // for that parent without adding it. A true attachToParent requires a non-null parent because
    // addView is called next.
    View root = inflater.inflate(R.layout.activity_videosearchresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosearchresultBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id always holds the ID of the current lookup. After a break it names the first view that was
    // missing, for example include_top if the include itself is absent.
    missingId: {
      id = R.id.include_top;
      // The include is looked up as a plain View because only its subtree is needed to build the
      // nested binding.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found and before the other six
      // lookups. Any failure inside it therefore comes up ahead of checks for iv_empty and the
      // rest.
      IncludeSearchvideoBinding binding_includeTop = IncludeSearchvideoBinding.bind(includeTop);

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of the layout, or it throws a
      // ClassCastException.
      return new ActivityVideosearchresultBinding((RelativeLayout) rootView, binding_includeTop,
          ivEmpty, rlEmpty, rlTop, rvList, smartrefresh, tvEmpty);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
