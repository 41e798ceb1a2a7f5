/*
 * Gives typed access to the eight required views of the activity_finddzsearch layout: a search
 * field, image and text controls, a RecyclerView and a TitleBar. The inflate overloads create the
 * layout and pass its root to bind, which looks up all eight ids beneath it in a fixed order. An
 * instance is built only after every lookup has returned a view, so the final fields are never
 * null. A missing view aborts with a NullPointerException that names its id.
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

public final class ActivityFinddzsearchBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  /**
   * The constructor is private so that instances come only from bind, which supplies views already
   * checked against null.
   */
  private ActivityFinddzsearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivCancel, @NonNull ImageView ivSearch, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvList, @NonNull TitleBar title, @NonNull TextView tvCancel,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivCancel = ivCancel;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.rvList = rvList;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Takes no parent, so the root is neither attached nor given LayoutParams from a container.
   */
  @NonNull
  public static ActivityFinddzsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater create LayoutParams suited to parent
   * while still returning the layout root. addView then attaches it only if requested.
   */
  @NonNull
  public static ActivityFinddzsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finddzsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches among rootView's descendants, not rootView itself, so every id
   * below must belong to a view inside the root.
   */
  @NonNull
  public static ActivityFinddzsearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set just before each lookup, and when one returns null the break leaves id pointing
      // at that view. For instance, if iv_search is missing, the exception names iv_search, and
      // rl_search onward are never looked up.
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

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // This is reached only when all eight views were found, and rootView itself is cast to
      // RelativeLayout, which throws if the layout root is another type.
      return new ActivityFinddzsearchBinding((RelativeLayout) rootView, etSearch, ivCancel,
          ivSearch, rlSearch, rvList, title, tvCancel, tvSearch);
    }
    // Resolves the int id to its resource name so that the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
