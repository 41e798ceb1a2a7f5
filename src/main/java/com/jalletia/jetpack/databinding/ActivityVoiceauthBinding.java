/*
 * Binds the voice-auth layout, a RelativeLayout root holding thirteen named views, one of them a
 * TitleBar from an external library. Inflating through either inflate overload, or binding an
 * existing tree, both end in bind. bind looks up the thirteen IDs in the same order as the fields
 * and builds the holder only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing ID, so a layout edit that drops or renames one of these views fails
 * when binding happens, not when the view is first used.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityVoiceauthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RelativeLayout rlAni;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMicSeconds;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTop;

  private ActivityVoiceauthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivRecord, @NonNull LinearLayout llRefresh, @NonNull LinearLayout llReset,
      @NonNull LinearLayout llSave, @NonNull RelativeLayout rlAni, @NonNull RelativeLayout rlCenter,
      @NonNull TitleBar title, @NonNull TextView tvContent, @NonNull TextView tvMicSeconds,
      @NonNull TextView tvSecond, @NonNull TextView tvTips, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivRecord = ivRecord;
    this.llRefresh = llRefresh;
    this.llReset = llReset;
    this.llSave = llSave;
    this.rlAni = rlAni;
    this.rlCenter = rlCenter;
    this.title = title;
    this.tvContent = tvContent;
    this.tvMicSeconds = tvMicSeconds;
    this.tvSecond = tvSecond;
    this.tvTips = tvTips;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceauthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from its
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attachToRoot false. When attachToParent is
    // true, the parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_voiceauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceauthBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Before each lookup, id takes the ID being searched for. A null result breaks out with id
    // still set, so the message below names exactly that view. If ll_reset is missing, for
    // example, iv_play, iv_record and ll_refresh were already found and the nine after ll_reset
    // are skipped.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.rl_ani;
      RelativeLayout rlAni = ViewBindings.findChildViewById(rootView, id);
      if (rlAni == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.title;
      // A plain null check cannot catch a view of the wrong class under title. That case fails on
      // this assignment instead.
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_mic_seconds;
      TextView tvMicSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvMicSeconds == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. It is reached only when all
      // thirteen lookups returned a view.
      return new ActivityVoiceauthBinding((RelativeLayout) rootView, ivPlay, ivRecord, llRefresh,
          llReset, llSave, rlAni, rlCenter, title, tvContent, tvMicSeconds, tvSecond, tvTips,
          tvTop);
    }
    // Reached only through a break. The numeric ID is turned into its package:type/name resource
    // name so the failing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
