/*
 * Wraps the pop_previewimgs layout, exposing a BannerViewPager, an IndicatorView and an inner
 * RelativeLayout alongside the root RelativeLayout. inflate builds the tree and passes it to bind.
 * bind looks up the three children in order and either returns a binding holding all of them or
 * throws with the first missing id's name.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class PopPreviewimgsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * A separate RelativeLayout found under the root, distinct from rootView; both share the same
   * type but are different views.
   */
  @NonNull
  public final RelativeLayout rlBack;

  private PopPreviewimgsBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager banner, @NonNull IndicatorView indicatorView,
      @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicatorView = indicatorView;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPreviewimgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPreviewimgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the returned view the layout root; the parent contributes
    // only layout params.
    View root = inflater.inflate(R.layout.pop_previewimgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPreviewimgsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      // The banner's concrete type comes from the library class declared here; a view under this
      // id of another type fails the cast rather than returning null.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast requires a RelativeLayout at
      // the top of the tree.
      return new PopPreviewimgsBinding((RelativeLayout) rootView, banner, indicatorView, rlBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
