package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.pages.video.feedlistview.FeedListItemView;

/**
 * A view binding class for the layout <code>feedview_list_item_view.xml</code>.
 *
 * This class contains direct association to id present in <code>feedview_list_item_view.xml</code>.
 * It can serve as a proxy between code and layout xml file.
 */
public final class FeedviewListItemViewBinding implements ViewBinding {
  @NonNull
  private final FeedListItemView rootView;

  private FeedviewListItemViewBinding(@NonNull FeedListItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FeedListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedviewListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedviewListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedview_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedviewListItemViewBinding bind(@NonNull View rootView) {
    // There are no child lookups that would dereference rootView. The null check is therefore
    // explicit, so a null fails with the "rootView" message instead of producing a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no id-bearing children. The root itself must be a FeedListItemView, otherwise
    // the cast throws ClassCastException.
    return new FeedviewListItemViewBinding((FeedListItemView) rootView);
  }
}
