/*
 * Wraps the activity_myincome layout so its nine child views can be reached as typed fields
 * instead of repeated id lookups. Both inflate overloads end in bind, and bind can also be called
 * on a view that is already inflated. bind resolves every child before it calls the private
 * constructor, so a returned binding never holds a null view. An instance keeps only the root and
 * these references, and none of them change after construction.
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

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.R;

public final class ActivityMyincomeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it is given to that type, which lets
   * getRoot return it without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvLeftmoney;

  @NonNull
  public final TextView tvLefttext;

  @NonNull
  public final TextView tvRightmoney;

  @NonNull
  public final TextView tvRighttext;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to build an instance, and by then every argument has been
   * checked to be non-null.
   */
  private ActivityMyincomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rlTop,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartrefresh,
      @NonNull TitleBar title, @NonNull TextView tvLeftmoney, @NonNull TextView tvLefttext,
      @NonNull TextView tvRightmoney, @NonNull TextView tvRighttext, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.smartrefresh = smartrefresh;
    this.title = title;
    this.tvLeftmoney = tvLeftmoney;
    this.tvLefttext = tvLefttext;
    this.tvRightmoney = tvRightmoney;
    this.tvRighttext = tvRighttext;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot, so callers get the RelativeLayout directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the caller must place getRoot() into a hierarchy
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityMyincomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyincomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns the layout's own root
    // rather than the parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_myincome, parent, false);
    // Attachment is done by hand here, so passing true for attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyincomeBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_leftmoney;
      TextView tvLeftmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftmoney == null) {
        break missingId;
      }

      id = R.id.tv_lefttext;
      TextView tvLefttext = ViewBindings.findChildViewById(rootView, id);
      if (tvLefttext == null) {
        break missingId;
      }

      id = R.id.tv_rightmoney;
      TextView tvRightmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRightmoney == null) {
        break missingId;
      }

      id = R.id.tv_righttext;
      TextView tvRighttext = ViewBindings.findChildViewById(rootView, id);
      if (tvRighttext == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout.
      return new ActivityMyincomeBinding((RelativeLayout) rootView, rlTop, rvList, smartrefresh,
          title, tvLeftmoney, tvLefttext, tvRightmoney, tvRighttext, tvSubmit);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if rl_top is
    // found but rv_list is absent, the message names rv_list and the seven lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
