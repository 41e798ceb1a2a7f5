/*
 * Binds the R.layout.activity_setting hierarchy into one object: a RelativeLayout root plus 34
 * required descendants, namely nine ImageViews, sixteen RelativeLayouts, one TitleBar and eight
 * TextViews. Either inflate overload builds the hierarchy and hands it to bind, and bind can also
 * be called directly on a root inflated elsewhere. bind resolves all 34 ids in a fixed order
 * before it constructs anything, so an instance either holds every view or is never created. All
 * fields are final and set once, so the binding never changes which views it points to.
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

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. Private, so the root is reachable only as the ViewBinding root, typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the nine ImageView fields has its exact widget type, so bind rejects a layout where
   * one of these ids belongs to a different view class.
   */
  @NonNull
  public final ImageView ivAuthRight;

  @NonNull
  public final ImageView ivCacheRight;

  @NonNull
  public final ImageView ivJobRight;

  @NonNull
  public final ImageView ivOneRight;

  @NonNull
  public final ImageView ivThreeRight;

  @NonNull
  public final ImageView ivTwoRight;

  @NonNull
  public final ImageView ivUserproxyRight;

  @NonNull
  public final ImageView ivYoungRight;

  @NonNull
  public final ImageView ivZhRight;

  /**
   * Sixteen RelativeLayout fields follow. Their order here matches both the constructor parameters
   * and the lookups in bind.
   */
  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final RelativeLayout rlAuto;

  @NonNull
  public final RelativeLayout rlBlackList;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlCharge;

  @NonNull
  public final RelativeLayout rlContantus;

  @NonNull
  public final RelativeLayout rlFriend;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlUserproxy;

  @NonNull
  public final RelativeLayout rlWidget;

  @NonNull
  public final RelativeLayout rlYinsi;

  @NonNull
  public final RelativeLayout rlYoung;

  @NonNull
  public final RelativeLayout rlZh;

  /**
   * The only field whose type is not a platform widget. bind assigns the R.id.title lookup to
   * TitleBar, so the layout must use that class or a subclass for this id.
   */
  @NonNull
  public final TitleBar title;

  /**
   * Eight TextView fields close the list, in the same order bind resolves them.
   */
  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWidget;

  @NonNull
  public final TextView tvYoungState;

  /**
   * Accepts the root and all 34 children by position. Many neighbouring parameters share a type,
   * so swapping two of the same type would still compile yet wire a field to the wrong view.
   * Adding or removing a view means changing the field list, this signature and bind together.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuthRight,
      @NonNull ImageView ivCacheRight, @NonNull ImageView ivJobRight, @NonNull ImageView ivOneRight,
      @NonNull ImageView ivThreeRight, @NonNull ImageView ivTwoRight,
      @NonNull ImageView ivUserproxyRight, @NonNull ImageView ivYoungRight,
      @NonNull ImageView ivZhRight, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlAuth, @NonNull RelativeLayout rlAuto,
      @NonNull RelativeLayout rlBlackList, @NonNull RelativeLayout rlCache,
      @NonNull RelativeLayout rlCharge, @NonNull RelativeLayout rlContantus,
      @NonNull RelativeLayout rlFriend, @NonNull RelativeLayout rlJob,
      @NonNull RelativeLayout rlNotify, @NonNull RelativeLayout rlService,
      @NonNull RelativeLayout rlUserproxy, @NonNull RelativeLayout rlWidget,
      @NonNull RelativeLayout rlYinsi, @NonNull RelativeLayout rlYoung,
      @NonNull RelativeLayout rlZh, @NonNull TitleBar title, @NonNull TextView tvAuth,
      @NonNull TextView tvCache, @NonNull TextView tvJob, @NonNull TextView tvLogout,
      @NonNull TextView tvNotify, @NonNull TextView tvVersion, @NonNull TextView tvWidget,
      @NonNull TextView tvYoungState) {
    this.rootView = rootView;
    this.ivAuthRight = ivAuthRight;
    this.ivCacheRight = ivCacheRight;
    this.ivJobRight = ivJobRight;
    this.ivOneRight = ivOneRight;
    this.ivThreeRight = ivThreeRight;
    this.ivTwoRight = ivTwoRight;
    this.ivUserproxyRight = ivUserproxyRight;
    this.ivYoungRight = ivYoungRight;
    this.ivZhRight = ivZhRight;
    this.rlAccount = rlAccount;
    this.rlAuth = rlAuth;
    this.rlAuto = rlAuto;
    this.rlBlackList = rlBlackList;
    this.rlCache = rlCache;
    this.rlCharge = rlCharge;
    this.rlContantus = rlContantus;
    this.rlFriend = rlFriend;
    this.rlJob = rlJob;
    this.rlNotify = rlNotify;
    this.rlService = rlService;
    this.rlUserproxy = rlUserproxy;
    this.rlWidget = rlWidget;
    this.rlYinsi = rlYinsi;
    this.rlYoung = rlYoung;
    this.rlZh = rlZh;
    this.title = title;
    this.tvAuth = tvAuth;
    this.tvCache = tvCache;
    this.tvJob = tvJob;
    this.tvLogout = tvLogout;
    this.tvNotify = tvNotify;
    this.tvVersion = tvVersion;
    this.tvWidget = tvWidget;
    this.tvYoungState = tvYoungState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at construction, which is the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and with no parent to build LayoutParams from, so the root's
    // layout_ attributes are dropped; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build LayoutParams suited to
    // parent, while bind still receives the layout's own root rather than parent. The explicit
    // addView then attaches it. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every lookup below follows one pattern: set id, search, and break out of this labeled block
    // on null. The searches run in field order, so when several views are missing, only the first
    // in that order is reported.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast to the declared variable type, so a wrong widget class shows up as ClassCastException
      // rather than as null.
      id = R.id.iv_auth_right;
      ImageView ivAuthRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthRight == null) {
        break missingId;
      }

      id = R.id.iv_cache_right;
      ImageView ivCacheRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCacheRight == null) {
        break missingId;
      }

      id = R.id.iv_job_right;
      ImageView ivJobRight = ViewBindings.findChildViewById(rootView, id);
      if (ivJobRight == null) {
        break missingId;
      }

      id = R.id.iv_one_right;
      ImageView ivOneRight = ViewBindings.findChildViewById(rootView, id);
      if (ivOneRight == null) {
        break missingId;
      }

      id = R.id.iv_three_right;
      ImageView ivThreeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeRight == null) {
        break missingId;
      }

      id = R.id.iv_two_right;
      ImageView ivTwoRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoRight == null) {
        break missingId;
      }

      id = R.id.iv_userproxy_right;
      ImageView ivUserproxyRight = ViewBindings.findChildViewById(rootView, id);
      if (ivUserproxyRight == null) {
        break missingId;
      }

      id = R.id.iv_young_right;
      ImageView ivYoungRight = ViewBindings.findChildViewById(rootView, id);
      if (ivYoungRight == null) {
        break missingId;
      }

      id = R.id.iv_zh_right;
      ImageView ivZhRight = ViewBindings.findChildViewById(rootView, id);
      if (ivZhRight == null) {
        break missingId;
      }

      // From here the lookups move to the sixteen RelativeLayout rows. A missing row is reported
      // by its own id only after every ImageView above was found.
      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_auth;
      RelativeLayout rlAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlAuth == null) {
        break missingId;
      }

      id = R.id.rl_auto;
      RelativeLayout rlAuto = ViewBindings.findChildViewById(rootView, id);
      if (rlAuto == null) {
        break missingId;
      }

      id = R.id.rl_black_list;
      RelativeLayout rlBlackList = ViewBindings.findChildViewById(rootView, id);
      if (rlBlackList == null) {
        break missingId;
      }

      id = R.id.rl_cache;
      RelativeLayout rlCache = ViewBindings.findChildViewById(rootView, id);
      if (rlCache == null) {
        break missingId;
      }

      id = R.id.rl_charge;
      RelativeLayout rlCharge = ViewBindings.findChildViewById(rootView, id);
      if (rlCharge == null) {
        break missingId;
      }

      id = R.id.rl_contantus;
      RelativeLayout rlContantus = ViewBindings.findChildViewById(rootView, id);
      if (rlContantus == null) {
        break missingId;
      }

      id = R.id.rl_friend;
      RelativeLayout rlFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlFriend == null) {
        break missingId;
      }

      id = R.id.rl_job;
      RelativeLayout rlJob = ViewBindings.findChildViewById(rootView, id);
      if (rlJob == null) {
        break missingId;
      }

      id = R.id.rl_notify;
      RelativeLayout rlNotify = ViewBindings.findChildViewById(rootView, id);
      if (rlNotify == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rl_userproxy;
      RelativeLayout rlUserproxy = ViewBindings.findChildViewById(rootView, id);
      if (rlUserproxy == null) {
        break missingId;
      }

      id = R.id.rl_widget;
      RelativeLayout rlWidget = ViewBindings.findChildViewById(rootView, id);
      if (rlWidget == null) {
        break missingId;
      }

      id = R.id.rl_yinsi;
      RelativeLayout rlYinsi = ViewBindings.findChildViewById(rootView, id);
      if (rlYinsi == null) {
        break missingId;
      }

      id = R.id.rl_young;
      RelativeLayout rlYoung = ViewBindings.findChildViewById(rootView, id);
      if (rlYoung == null) {
        break missingId;
      }

      id = R.id.rl_zh;
      RelativeLayout rlZh = ViewBindings.findChildViewById(rootView, id);
      if (rlZh == null) {
        break missingId;
      }

      // Example: if all the ImageViews and RelativeLayouts are present but the layout lacks
      // R.id.title, id is set to that value and the lookup returns null. The exception then names
      // title rather than any TextView after it, even if those are missing too.
      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_widget;
      TextView tvWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvWidget == null) {
        break missingId;
      }

      id = R.id.tv_young_state;
      TextView tvYoungState = ViewBindings.findChildViewById(rootView, id);
      if (tvYoungState == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The cast to RelativeLayout needs the layout's
      // root element to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivitySettingBinding((RelativeLayout) rootView, ivAuthRight, ivCacheRight,
          ivJobRight, ivOneRight, ivThreeRight, ivTwoRight, ivUserproxyRight, ivYoungRight,
          ivZhRight, rlAccount, rlAuth, rlAuto, rlBlackList, rlCache, rlCharge, rlContantus,
          rlFriend, rlJob, rlNotify, rlService, rlUserproxy, rlWidget, rlYinsi, rlYoung, rlZh, title,
          tvAuth, tvCache, tvJob, tvLogout, tvNotify, tvVersion, tvWidget, tvYoungState);
    }
    // Reachable only through a break, so id is the lookup that failed. getResourceName turns that
    // integer into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, so callers catching a narrower exception
    // type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
