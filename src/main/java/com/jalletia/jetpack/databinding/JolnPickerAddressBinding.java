/*
 * Binds the joln_picker_address layout, a RelativeLayout root holding one required WheelView from
 * the wheelview library. Either inflate overload inflates the layout and hands the root to bind,
 * which looks up wheel_view and builds the binding only if it exists.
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

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.jalletia.jetpack.R;

@SuppressWarnings("UnusedDeclaration")
public final class JolnPickerAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * JolnPickerBinding uses the same wheel_view ID, but each binding inflates its own layout
   * resource, so each one's wheel comes from a different layout.
   */
  @NonNull
  public final WheelView wheelView;

  private JolnPickerAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JolnPickerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JolnPickerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.joln_picker_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JolnPickerAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Only this ID is checked, so a missing wheel_view is the sole case that reaches the
      // exception below.
      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new JolnPickerAddressBinding((RelativeLayout) rootView, wheelView);
    }
    // getResourceName turns the numeric ID back into its full name, of the form
    // package:id/wheel_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
