/*
 * Wraps one inflated activity_bindalipay layout so its LinearLayout root and seven views found by
 * id are reachable through final fields. The inflate overloads create the tree and delegate to
 * bind. bind resolves each id in order and either returns a complete binding or throws naming the
 * first absent view, so every field is non-null once construction succeeds.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityBindalipayBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout to match the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProxy;

  @NonNull
  public final TextView tvSfz;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so the only way to get an instance is through bind, after all seven lookups have
   * passed.
   */
  private ActivityBindalipayBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull ImageView ivCheck, @NonNull TitleBar title, @NonNull TextView tvName,
      @NonNull TextView tvProxy, @NonNull TextView tvSfz, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.ivCheck = ivCheck;
    this.title = title;
    this.tvName = tvName;
    this.tvProxy = tvProxy;
    this.tvSfz = tvSfz;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindalipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params unless attachToParent is true. In that case
   * parent must not be null, since the root is added to it directly.
   */
  @NonNull
  public static ActivityBindalipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as the layout root even when a parent is given, which
    // bind relies on.
    View root = inflater.inflate(R.layout.activity_bindalipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root. Any other class makes the cast below throw
   * ClassCastException even after all lookups succeed.
   */
  @NonNull
  public static ActivityBindalipayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_proxy;
      TextView tvProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvProxy == null) {
        break missingId;
      }

      id = R.id.tv_sfz;
      TextView tvSfz = ViewBindings.findChildViewById(rootView, id);
      if (tvSfz == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Runs only if et_account through tv_submit were all found.
      return new ActivityBindalipayBinding((LinearLayout) rootView, etAccount, ivCheck, title,
          tvName, tvProxy, tvSfz, tvSubmit);
    }
    // For example, if tv_name is absent, the first three lookups pass, id is left as R.id.tv_name,
    // and the exception text ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
