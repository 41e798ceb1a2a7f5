/*
 * Binds a pop_integral_to_money layout, which has a RelativeLayout root, to final references for
 * eight children: one ImageView, six TextViews and one inner RelativeLayout. The two inflate
 * overloads inflate the layout and pass it to bind. bind checks every child in declaration order
 * before calling the private constructor, so a returned binding has no null fields. A missing
 * child ends the lookups early and surfaces as a NullPointerException naming that child.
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

import com.jalletia.jetpack.R;

public final class PopIntegralToMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvExchange;

  @NonNull
  public final TextView mTvExchangeMoney;

  @NonNull
  public final TextView mTvMaxMoney;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSxf;

  @NonNull
  public final TextView tvSxje;

  private PopIntegralToMoneyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvClose,
      @NonNull TextView mTvExchange, @NonNull TextView mTvExchangeMoney,
      @NonNull TextView mTvMaxMoney, @NonNull RelativeLayout rlTips, @NonNull TextView tvEdit,
      @NonNull TextView tvSxf, @NonNull TextView tvSxje) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mTvExchange = mTvExchange;
    this.mTvExchangeMoney = mTvExchangeMoney;
    this.mTvMaxMoney = mTvMaxMoney;
    this.rlTips = rlTips;
    this.tvEdit = tvEdit;
    this.tvSxf = tvSxf;
    this.tvSxje = tvSxje;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopIntegralToMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is inflated without a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIntegralToMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below runs only when the flag is true and
    // then needs a non-null parent, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_integral_to_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIntegralToMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight sequential lookups share one id variable, which is reassigned before each search. If,
    // for example, mIvClose through rl_tips all exist but tv_edit does not, the break leaves id
    // equal to R.id.tv_edit, and tv_sxf and tv_sxje are never searched.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mTvExchange;
      TextView mTvExchange = ViewBindings.findChildViewById(rootView, id);
      if (mTvExchange == null) {
        break missingId;
      }

      id = R.id.mTvExchangeMoney;
      TextView mTvExchangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvExchangeMoney == null) {
        break missingId;
      }

      id = R.id.mTvMaxMoney;
      TextView mTvMaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvMaxMoney == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_sxf;
      TextView tvSxf = ViewBindings.findChildViewById(rootView, id);
      if (tvSxf == null) {
        break missingId;
      }

      // tv_sxje is the last check, so reaching the constructor means all eight lookups returned
      // non-null views.
      id = R.id.tv_sxje;
      TextView tvSxje = ViewBindings.findChildViewById(rootView, id);
      if (tvSxje == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws a ClassCastException if the layout root is any other
      // type.
      return new PopIntegralToMoneyBinding((RelativeLayout) rootView, mIvClose, mTvExchange,
          mTvExchangeMoney, mTvMaxMoney, rlTips, tvEdit, tvSxf, tvSxje);
    }
    // Runs only after a break, turning the first missing id into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
