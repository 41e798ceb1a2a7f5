package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class IncludeStartrequestBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etYoushi;

  @NonNull
  public final TextView tvYoushiNum;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvShowwx;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvShowphone;

  private IncludeStartrequestBottomBinding(@NonNull LinearLayout rootView, @NonNull EditText etYoushi, @NonNull TextView tvYoushiNum, @NonNull RecyclerView rvPic, @NonNull RelativeLayout rlAdd, @NonNull ImageView ivDelete, @NonNull LinearLayout llWx, @NonNull TextView tvShowwx, @NonNull LinearLayout llPhone, @NonNull TextView tvShowphone) {
    this.rootView = rootView;
    this.etYoushi = etYoushi;
    this.tvYoushiNum = tvYoushiNum;
    this.rvPic = rvPic;
    this.rlAdd = rlAdd;
    this.ivDelete = ivDelete;
    this.llWx = llWx;
    this.tvShowwx = tvShowwx;
    this.llPhone = llPhone;
    this.tvShowphone = tvShowphone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStartrequestBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStartrequestBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_startrequest_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStartrequestBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_youshi;
      EditText etYoushi = ViewBindings.findChildViewById(rootView, id);
      if (etYoushi == null) {
        break missingId;
      }

      id = R.id.tv_youshi_num;
      TextView tvYoushiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYoushiNum == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_showwx;
      TextView tvShowwx = ViewBindings.findChildViewById(rootView, id);
      if (tvShowwx == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_showphone;
      TextView tvShowphone = ViewBindings.findChildViewById(rootView, id);
      if (tvShowphone == null) {
        break missingId;
      }

      return new IncludeStartrequestBottomBinding((LinearLayout) rootView, etYoushi, tvYoushiNum, rvPic, rlAdd, ivDelete, llWx, tvShowwx, llPhone, tvShowphone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
