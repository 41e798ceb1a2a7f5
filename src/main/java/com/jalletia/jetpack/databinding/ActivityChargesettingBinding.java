package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityChargesettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final RelativeLayout rlMsgprice;

  @NonNull
  public final TextView tvMsgprice;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView tvVoiceprice;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvVideoprice;

  @NonNull
  public final TextView tvLook;

  private ActivityChargesettingBinding(@NonNull LinearLayout rootView, @NonNull TitleBar title, @NonNull RelativeLayout rlMsgprice, @NonNull TextView tvMsgprice, @NonNull RelativeLayout rlVoice, @NonNull TextView tvVoiceprice, @NonNull RelativeLayout rlVideo, @NonNull TextView tvVideoprice, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.title = title;
    this.rlMsgprice = rlMsgprice;
    this.tvMsgprice = tvMsgprice;
    this.rlVoice = rlVoice;
    this.tvVoiceprice = tvVoiceprice;
    this.rlVideo = rlVideo;
    this.tvVideoprice = tvVideoprice;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargesettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chargesetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargesettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rl_msgprice;
      RelativeLayout rlMsgprice = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgprice == null) {
        break missingId;
      }

      id = R.id.tv_msgprice;
      TextView tvMsgprice = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgprice == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.tv_voiceprice;
      TextView tvVoiceprice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceprice == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_videoprice;
      TextView tvVideoprice = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoprice == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      return new ActivityChargesettingBinding((LinearLayout) rootView, title, rlMsgprice, tvMsgprice, rlVoice, tvVoiceprice, rlVideo, tvVideoprice, tvLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
