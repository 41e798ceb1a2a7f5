/*
 * Binds the include_onekey_bottom layout, exposing a LinearLayout and a TextView beneath a
 * RelativeLayout root. Both inflate paths end in bind, which looks up ll_phone then tv_right and
 * constructs the binding only when both are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class IncludeOnekeyBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvRight;

  private IncludeOnekeyBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPhone, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.llPhone = llPhone;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOnekeyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOnekeyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind run on the returned root; attachment is a separate
    // step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_onekey_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOnekeyBottomBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id set to the failing lookup, e.g. R.id.tv_right when ll_phone exists but
    // tv_right does not.
    missingId: {
      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new IncludeOnekeyBottomBinding((RelativeLayout) rootView, llPhone, tvRight);
    }
    // The resource name of that id forms the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
