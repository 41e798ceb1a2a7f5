/*
 * Gives typed access to the three text views of the pop_updateapp layout: tvCancel, tvContent and
 * tvSubmit. Callers either inflate through one of the overloads or call bind on a view they
 * already have. bind looks the ids up in declaration order and stops at the first gap with an
 * exception, so any returned instance has all three fields set.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class PopUpdateappBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the RelativeLayout the layout must have at its root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  private PopUpdateappBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateappBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view detached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the addView call below rather than by the inflater, so passing true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.pop_updateapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateappBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // R.id.tv_cancel is an app-wide id, but the search is limited to this root's descendants, so
      // views with the same id in other layouts are never matched.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All three lookups have passed at this point. The root is cast to RelativeLayout, which
      // throws if the layout's root is another type.
      return new PopUpdateappBinding((RelativeLayout) rootView, tvCancel, tvContent, tvSubmit);
    }
    // id still holds the value from the failed lookup. For example, a missing tv_submit yields a
    // message ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
