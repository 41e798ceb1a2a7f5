/*
 * Wraps the item_tagsearch layout, whose root is itself a TextView, so bind needs no child lookup
 * and only casts the root.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalletia.jetpack.R;

public final class ItemTagsearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSearch;

  private ItemTagsearchBinding(@NonNull TextView rootView, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tagsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsearchBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly despite the annotation, since the cast below would otherwise
    // let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvSearch and rootView refer to the same TextView object, so getRoot() and tvSearch return
    // the same view.
    TextView tvSearch = (TextView) rootView;

    return new ItemTagsearchBinding((TextView) rootView, tvSearch);
  }
}
