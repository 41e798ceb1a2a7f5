/*
 * Binds a pop_incomexchange layout with a LinearLayout root to final references for its two
 * LinearLayout rows and three TextViews. Callers get an instance only through inflate or bind.
 * bind searches for the five children in a fixed order and stops at the first one missing, so a
 * returned binding always has every field set. getRoot hands back the same root view that bind was
 * given.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class PopIncomexchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llKeduihuan;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvKeduihuan;

  @NonNull
  public final TextView tvZfb;

  private PopIncomexchangeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llKeduihuan,
      @NonNull LinearLayout llZfb, @NonNull TextView tvCancel, @NonNull TextView tvKeduihuan,
      @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.llKeduihuan = llKeduihuan;
    this.llZfb = llZfb;
    this.tvCancel = tvCancel;
    this.tvKeduihuan = tvKeduihuan;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopIncomexchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root has no container layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIncomexchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root rather than the
    // parent; the manual addView below then does the attaching, which needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.pop_incomexchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIncomexchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five lookups run in field order, and any null jumps straight past the constructor call to
    // the throw below. Because id is reassigned just before each search, it always points at the
    // view that failed.
    missingId: {
      id = R.id.ll_keduihuan;
      LinearLayout llKeduihuan = ViewBindings.findChildViewById(rootView, id);
      if (llKeduihuan == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_keduihuan;
      TextView tvKeduihuan = ViewBindings.findChildViewById(rootView, id);
      if (tvKeduihuan == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when every
      // child was found.
      return new PopIncomexchangeBinding((LinearLayout) rootView, llKeduihuan, llZfb, tvCancel,
          tvKeduihuan, tvZfb);
    }
    // Reached only through a break; it turns the id of the first missing view into a resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
