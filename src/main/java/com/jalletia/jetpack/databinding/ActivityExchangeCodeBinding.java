/*
 * Binds the six required views of the activity_exchange_code layout, among them an EditText and
 * two TextViews, to final fields of one object. Both inflate overloads inflate the layout and
 * delegate to bind, and bind can also be called on a view tree inflated elsewhere. A binding
 * exists only when all six lookups succeed, so its fields can be used without null checks.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class ActivityExchangeCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText mEtExchange;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RelativeLayout mRLTitle;

  @NonNull
  public final TextView mTvExchange;

  @NonNull
  public final TextView mTvExchangeRecord;

  private ActivityExchangeCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText mEtExchange, @NonNull ImageView mIvBg, @NonNull ImageView mIvClose,
      @NonNull RelativeLayout mRLTitle, @NonNull TextView mTvExchange,
      @NonNull TextView mTvExchangeRecord) {
    // Fields are assigned once here and never change, so the binding stays tied to the tree passed
    // to bind.
    this.rootView = rootView;
    this.mEtExchange = mEtExchange;
    this.mIvBg = mIvBg;
    this.mIvClose = mIvClose;
    this.mRLTitle = mRLTitle;
    this.mTvExchange = mTvExchange;
    this.mTvExchangeRecord = mTvExchangeRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so the return value is the inflated root
   * rather than parent. When attachToParent is true, the root is added to parent afterwards,
   * keeping the LayoutParams that parent produced during inflation.
   */
  @NonNull
  public static ActivityExchangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first id not found beneath rootView, and the order below decides which id
   * the error names when more than one is missing.
   */
  @NonNull
  public static ActivityExchangeCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it set to the missing view's id. For
      // example, with mIvClose absent, the message names mIvClose even if later views are absent
      // too.
      id = R.id.mEtExchange;
      EditText mEtExchange = ViewBindings.findChildViewById(rootView, id);
      if (mEtExchange == null) {
        break missingId;
      }

      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRLTitle;
      RelativeLayout mRLTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRLTitle == null) {
        break missingId;
      }

      id = R.id.mTvExchange;
      TextView mTvExchange = ViewBindings.findChildViewById(rootView, id);
      if (mTvExchange == null) {
        break missingId;
      }

      id = R.id.mTvExchangeRecord;
      TextView mTvExchangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (mTvExchangeRecord == null) {
        break missingId;
      }

      // This is reached only when all six views were found, and rootView must itself be a
      // RelativeLayout or the cast throws ClassCastException.
      return new ActivityExchangeCodeBinding((RelativeLayout) rootView, mEtExchange, mIvBg,
          mIvClose, mRLTitle, mTvExchange, mTvExchangeRecord);
    }
    // Converts the failed int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
