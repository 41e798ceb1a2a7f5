/*
 * Gives typed access to the sixteen child views of the activity_ordersubmit layout, whose root is
 * a LinearLayout. Either inflate overload inflates that layout without attaching it, adds it to a
 * parent if asked, and passes it to bind. bind finds each child by id in a fixed order. It stops
 * at the first one that is absent and throws a NullPointerException naming it; otherwise it builds
 * the binding through the private constructor. Callers reach the views through the public final
 * fields and the root through getRoot.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

/**
 * Immutable holder: all references are final and assigned once, so a binding stays tied to the
 * view tree it was built from.
 */
public final class ActivityOrdersubmitBinding implements ViewBinding {
  /**
   * The inflated LinearLayout itself. It is not looked up by id and is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view under et_account must be an EditText or a subclass. A view of
   * another class there would fail with a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final EditText etAccount;

  /**
   * ShapeableImageView and TitleBar come from libraries, and the layout must declare these
   * classes, or subclasses, under iv_bg and title.
   */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvGuigetitle;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvJftitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricetitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServicetitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXhjf;

  /**
   * Held as a plain View, so a view of any class under view_xx satisfies bind.
   */
  @NonNull
  public final View viewXx;

  /**
   * Private so that only bind, after every lookup has succeeded, can create a binding. The
   * arguments arrive in field order.
   */
  private ActivityOrdersubmitBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull ShapeableImageView ivBg, @NonNull TitleBar title, @NonNull TextView tvAccount,
      @NonNull TextView tvBuy, @NonNull TextView tvGuige, @NonNull TextView tvGuigetitle,
      @NonNull TextView tvJf, @NonNull TextView tvJftitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPricetitle, @NonNull TextView tvService, @NonNull TextView tvServicetitle,
      @NonNull TextView tvTitle, @NonNull TextView tvXhjf, @NonNull View viewXx) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.ivBg = ivBg;
    this.title = title;
    this.tvAccount = tvAccount;
    this.tvBuy = tvBuy;
    this.tvGuige = tvGuige;
    this.tvGuigetitle = tvGuigetitle;
    this.tvJf = tvJf;
    this.tvJftitle = tvJftitle;
    this.tvPrice = tvPrice;
    this.tvPricetitle = tvPricetitle;
    this.tvService = tvService;
    this.tvServicetitle = tvServicetitle;
    this.tvTitle = tvTitle;
    this.tvXhjf = tvXhjf;
    this.viewXx = viewXx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A non-null parent is used only to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_ordersubmit, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, since addView is then called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersubmitBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return below and falls through to the throw. For
    // example, if tv_buy is absent, id still holds R.id.tv_buy, the ten lookups after it never
    // run, and the message names that entry.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_guigetitle;
      TextView tvGuigetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuigetitle == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_jftitle;
      TextView tvJftitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJftitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pricetitle;
      TextView tvPricetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPricetitle == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_servicetitle;
      TextView tvServicetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicetitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xhjf;
      TextView tvXhjf = ViewBindings.findChildViewById(rootView, id);
      if (tvXhjf == null) {
        break missingId;
      }

      id = R.id.view_xx;
      View viewXx = ViewBindings.findChildViewById(rootView, id);
      if (viewXx == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The root is cast to LinearLayout, so a
      // root of another class fails here with a ClassCastException.
      return new ActivityOrdersubmitBinding((LinearLayout) rootView, etAccount, ivBg, title,
          tvAccount, tvBuy, tvGuige, tvGuigetitle, tvJf, tvJftitle, tvPrice, tvPricetitle,
          tvService, tvServicetitle, tvTitle, tvXhjf, viewXx);
    }
    // id is always assigned at this point, because every break follows an assignment.
    // getResourceName converts it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
