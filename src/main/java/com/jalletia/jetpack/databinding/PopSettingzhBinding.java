/*
 * Builds and holds the view tree of the pop_settingzh layout: a RelativeLayout root holding an
 * EditText and three text views found by id. Both inflate overloads end in bind. bind resolves
 * each child in turn and builds the instance only when all four are present. Because the fields
 * are final, a binding cannot be pointed at another tree, and a new view tree needs a new binding.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class PopSettingzhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only editable view in this binding. The other three children are typed as TextView.
   */
  @NonNull
  public final EditText etZh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  private PopSettingzhBinding(@NonNull RelativeLayout rootView, @NonNull EditText etZh,
      @NonNull TextView tvCancel, @NonNull TextView tvNum, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etZh = etZh;
    this.tvCancel = tvCancel;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSettingzhBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSettingzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root. The separate addView call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_settingzh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSettingzhBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // et_zh is checked first. A layout without it fails with et_zh in the message, whatever else
      // is missing.
      id = R.id.et_zh;
      // Generic lookup: if the view with et_zh is not an EditText, this assignment throws
      // ClassCastException instead of breaking out.
      EditText etZh = ViewBindings.findChildViewById(rootView, id);
      if (etZh == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a RelativeLayout for the cast
      // to succeed.
      return new PopSettingzhBinding((RelativeLayout) rootView, etZh, tvCancel, tvNum, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
