/*
 * Collects the ten required views of the activity_finddzsearchresult layout into final fields: a
 * search field with its image and text controls, two RecyclerView lists, two further TextViews and
 * a TitleBar. Both inflate overloads inflate that layout and delegate to bind, which can also wrap
 * a root inflated elsewhere. bind resolves the ten ids one after another under the given root. It
 * builds the object only when all of them resolve, so callers can use every field without checking
 * for null.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityFinddzsearchresultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * rvList and rvListone are both required, so each must be present in the layout under its own id
   * for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListone;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsone;

  /**
   * Private, so the only way to get an instance is through bind, after all ten views have been
   * checked.
   */
  private ActivityFinddzsearchresultBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivCancel, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListone, @NonNull TitleBar title, @NonNull TextView tvSearch,
      @NonNull TextView tvTips, @NonNull TextView tvTipsone) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivCancel = ivCancel;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.rvList = rvList;
    this.rvListone = rvListone;
    this.title = title;
    this.tvSearch = tvSearch;
    this.tvTips = tvTips;
    this.tvTipsone = tvTipsone;
  }

  /**
   * Returns the same object bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinddzsearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always runs with attachToRoot false, so it returns the layout root and not
   * parent. Attachment, if requested, is a separate addView, after which the same root is bound.
   */
  @NonNull
  public static ActivityFinddzsearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finddzsearchresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten lookups run in the order below, each under rootView. The first one that returns null
   * ends the block, and the remaining ids are not examined.
   */
  @NonNull
  public static ActivityFinddzsearchresultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found. For example, if rv_listone is absent, the message reports rv_listone even when
      // title and the later views exist.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_listone;
      RecyclerView rvListone = ViewBindings.findChildViewById(rootView, id);
      if (rvListone == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tipsone;
      TextView tvTipsone = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsone == null) {
        break missingId;
      }

      // All ten views are non-null here. The cast requires the root to be a RelativeLayout,
      // otherwise ClassCastException is thrown at this point.
      return new ActivityFinddzsearchresultBinding((RelativeLayout) rootView, etSearch, ivCancel,
          ivSearch, rlSearch, rvList, rvListone, title, tvSearch, tvTips, tvTipsone);
    }
    // Turns the failed id into its resource name for the exception text, so that a missing view
    // can be identified from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
