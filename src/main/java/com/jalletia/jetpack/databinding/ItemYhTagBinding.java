/*
 * Wraps the item_yh_tag layout, whose root is itself a single TextView, so this binding has no
 * children to look up. The inflate overloads end in bind, which casts the root and stores it
 * twice, as rootView and as tvTag.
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

@SuppressWarnings("UnusedDeclaration")
public final class ItemYhTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private ItemYhTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYhTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYhTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yh_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYhTagBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTag and the root are the same object; the cast throws ClassCastException if the view is
    // not a TextView.
    TextView tvTag = (TextView) rootView;

    return new ItemYhTagBinding((TextView) rootView, tvTag);
  }
}
