/*
 * Binds the pop_giftanim layout, whose RelativeLayout root holds a single SVGAImageView child
 * exposed as svga. inflate creates the tree and passes it to bind, which looks the child up once;
 * a missing child ends binding with an exception naming its ID.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.jalletia.jetpack.R;

public final class PopGiftanimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference; it is final and set in the constructor, so each binding stays tied
   * to the tree it was built from.
   */
  @NonNull
  public final SVGAImageView svga;

  private PopGiftanimBinding(@NonNull RelativeLayout rootView, @NonNull SVGAImageView svga) {
    this.rootView = rootView;
    this.svga = svga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftanimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftanimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching is done after, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_giftanim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftanimBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      // Reached only when svga was found; the cast then requires the root to be a RelativeLayout.
      return new PopGiftanimBinding((RelativeLayout) rootView, svga);
    }
    // Names the absent ID, here always svga, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
