/*
 * Wraps the activity_orderdetail layout, a RelativeLayout root with nine typed children: a
 * ShapeableImageView, a TitleBar, six TextViews and an ImageView. Either inflate overload creates
 * the view tree and passes it to bind. bind searches for each child in declaration order and stops
 * at the first absent one, naming it in a NullPointerException. When all nine are found, it passes
 * them to the private constructor. The resulting binding is immutable and only holds references
 * into the inflated tree.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityOrderdetailBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; it is exposed only through getRoot, which keeps that
   * narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ShapeableImageView, not ImageView, so the material shape API is available without
   * a cast.
   */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvOrdernotitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the ImageView with id viewxx; its type is ImageView, as fixed by the cast in bind.
   */
  @NonNull
  public final ImageView viewxx;

  /**
   * Private, so only bind constructs the binding, and it does so after all nine lookups have
   * succeeded.
   */
  private ActivityOrderdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivBg, @NonNull TitleBar title, @NonNull TextView tvCopy,
      @NonNull TextView tvKm, @NonNull TextView tvOrderno, @NonNull TextView tvOrdernotitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull ImageView viewxx) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.title = title;
    this.tvCopy = tvCopy;
    this.tvKm = tvKm;
    this.tvOrderno = tvOrderno;
    this.tvOrdernotitle = tvOrdernotitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewxx = viewxx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root; the caller decides where it goes, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the method returns this layout's root; a given
    // parent affects only the layout params.
    View root = inflater.inflate(R.layout.activity_orderdetail, parent, false);
    // Because attachment is manual, a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderdetailBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // The assignment casts the found view to ShapeableImageView, so a view of another type under
      // iv_bg throws ClassCastException rather than the missing-view message.
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      // tv_orderno and tv_ordernotitle are separate ids, each checked on its own, so either one
      // being missing stops the lookups at that point.
      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_ordernotitle;
      TextView tvOrdernotitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernotitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewxx;
      ImageView viewxx = ViewBindings.findChildViewById(rootView, id);
      if (viewxx == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityOrderdetailBinding((RelativeLayout) rootView, ivBg, title, tvCopy, tvKm,
          tvOrderno, tvOrdernotitle, tvTime, tvTitle, viewxx);
    }
    // Only reached by a break, so id names the first missing view; if only viewxx is absent, the
    // eight lookups before it all succeed and the message names viewxx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
