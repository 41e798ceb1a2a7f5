/*
 * Holds typed references to the views of the activity_imgstore layout. Both inflate overloads
 * build the view tree and pass it to bind, which looks up the thirteen required child ids in a
 * fixed order and either builds an instance or throws, naming the first id it could not find.
 * Instances come only from bind, so every public field is non-null once a binding exists, and
 * getRoot returns the top RelativeLayout of that tree.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;

public final class ActivityImgstoreBinding implements ViewBinding {
  /**
   * Top view of the tree; it is private and reachable only through getRoot, unlike the child
   * views, which are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlMy;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottomOhter;

  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only way to build a binding; it stores the views as given and relies
   * on bind having already rejected nulls.
   */
  private ActivityImgstoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlMy,
      @NonNull RelativeLayout rlOther, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartrefresh,
      @NonNull TextView tvOne, @NonNull TextView tvTwo, @NonNull View viewBottom,
      @NonNull View viewBottomOhter, @NonNull View viewTop) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.rlBack = rlBack;
    this.rlMy = rlMy;
    this.rlOther = rlOther;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.smartrefresh = smartrefresh;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.viewBottom = viewBottom;
    this.viewBottomOhter = viewBottomOhter;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the root is
   * left detached for the caller to place.
   */
  @NonNull
  public static ActivityImgstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while the attach itself is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_imgstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityImgstoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // Ids are checked in this order and id always holds the one being checked, so the first
      // absent view is the one reported; if both rl_my and tv_two are missing, the error names
      // rl_my and tv_two is never looked up.
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_my;
      RelativeLayout rlMy = ViewBindings.findChildViewById(rootView, id);
      if (rlMy == null) {
        break missingId;
      }

      id = R.id.rl_other;
      RelativeLayout rlOther = ViewBindings.findChildViewById(rootView, id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_bottom_ohter;
      View viewBottomOhter = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomOhter == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other type makes bind throw a
      // ClassCastException even when every id is found.
      return new ActivityImgstoreBinding((RelativeLayout) rootView, llEmpty, llTop, rlBack, rlMy,
          rlOther, rlTitle, rvList, smartrefresh, tvOne, tvTwo, viewBottom, viewBottomOhter,
          viewTop);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full name, in the
    // form package:id/ll_empty, and the failure surfaces as a NullPointerException instead of a
    // null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
