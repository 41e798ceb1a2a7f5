/*
 * Binds a screen layout with an included header, a RecyclerView, a SmartRefreshLayout, an image, a
 * text view and two linear layouts, all under a RelativeLayout root. bind looks up the seven
 * required children in order and wraps the included header in its own binding object. It then
 * passes everything to the private constructor. The first missing id stops binding with a
 * NullPointerException that names it. The inflate overloads create the layout detached and attach
 * it only on request.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;

/**
 * A view binding class for the layout <code>frag_fujin.xml</code>.
 *
 * This class contains direct association to id present in <code>frag_fujin.xml</code>.
 * It can serve as a proxy between code and layout xml file.
 */
public final class FragFujinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object for the included layout rather than a view, so the included views are
   * reached through that binding.
   */
  @NonNull
  public final IncludeFriendTopNightBinding includeFriendTopNight;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLineempty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvOpen;

  private FragFujinBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeFriendTopNightBinding includeFriendTopNight, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llLineempty,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartrefresh,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.includeFriendTopNight = includeFriendTopNight;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.llLineempty = llLineempty;
    this.rvList = rvList;
    this.smartrefresh = smartrefresh;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFujinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFujinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below. A given parent only shapes the root's
    // layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_fujin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFujinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // id tracks the current lookup so that a break reports exactly which required view was absent,
    // checked in the order below.
    missingId: {
      id = R.id.include_friend_top_night;
      // The include's root is found as a plain View, because its own binding class, not this one,
      // resolves the views inside it.
      View includeFriendTopNight = ViewBindings.findChildViewById(rootView, id);
      if (includeFriendTopNight == null) {
        break missingId;
      }
      // The include is wrapped before the remaining lookups run. If this nested bind throws, that
      // exception propagates directly, and the report at the end of this method is not used.
      IncludeFriendTopNightBinding binding_includeFriendTopNight = IncludeFriendTopNightBinding.bind(includeFriendTopNight);

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_lineempty;
      LinearLayout llLineempty = ViewBindings.findChildViewById(rootView, id);
      if (llLineempty == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // rv_list is looked up under the root like the others; its position in this order decides
      // whether it is the id reported when several views are missing.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // All seven checks have passed; the cast requires the root to be a RelativeLayout.
      return new FragFujinBinding((RelativeLayout) rootView, binding_includeFriendTopNight, ivEmpty,
          llEmpty, llLineempty, rvList, smartrefresh, tvOpen);
    }
    // Resolves the id left by the last attempted lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
