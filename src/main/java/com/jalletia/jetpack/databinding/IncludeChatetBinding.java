/*
 * Wraps the include_chatet layout, a LinearLayout root whose descendants include an EditText,
 * ImageViews, TextViews, RelativeLayouts and the app's RecordButton, and exposes each as a final
 * typed field. The inflate methods build the view tree and hand it to bind, which resolves 21
 * child ids in a fixed order and stops at the first one that is absent. The private constructor
 * runs only when every lookup succeeds, so a holder either has all of its views or is never
 * created.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.util.voice.RecordButton;

public final class IncludeChatetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers can attach it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout mHorizontalScroll;

  @NonNull
  public final ImageView mIvAudioConnect;

  @NonNull
  public final ImageView mIvCamera;

  @NonNull
  public final ImageView mIvEmoji;

  @NonNull
  public final ImageView mIvGift;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final ImageView mIvOther;

  @NonNull
  public final ImageView mIvPhoto;

  @NonNull
  public final ImageView mIvVideoConnect;

  @NonNull
  public final RelativeLayout mRLOperate;

  @NonNull
  public final TextView mTvAudioConnect;

  @NonNull
  public final TextView mTvGift;

  /**
   * Declared as the app's RecordButton rather than TextView, so bind accepts the mTvRecordHint
   * view only if it is a RecordButton or subclass; any other class fails with a
   * ClassCastException.
   */
  @NonNull
  public final RecordButton mTvRecordHint;

  @NonNull
  public final TextView mTvVideoConnect;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlYychat;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvYychat;

  /**
   * Typed as plain View, so any widget carrying the view_split id is accepted.
   */
  @NonNull
  public final View viewSplit;

  /**
   * Called only from bind, after every lookup has returned a non-null view; the arguments map one
   * to one onto the fields.
   */
  private IncludeChatetBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivClose, @NonNull LinearLayout mHorizontalScroll,
      @NonNull ImageView mIvAudioConnect, @NonNull ImageView mIvCamera,
      @NonNull ImageView mIvEmoji, @NonNull ImageView mIvGift, @NonNull ImageView mIvIcon,
      @NonNull ImageView mIvOther, @NonNull ImageView mIvPhoto,
      @NonNull ImageView mIvVideoConnect, @NonNull RelativeLayout mRLOperate,
      @NonNull TextView mTvAudioConnect, @NonNull TextView mTvGift,
      @NonNull RecordButton mTvRecordHint, @NonNull TextView mTvVideoConnect,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlYychat, @NonNull TextView tvSend,
      @NonNull TextView tvYychat, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivClose = ivClose;
    this.mHorizontalScroll = mHorizontalScroll;
    this.mIvAudioConnect = mIvAudioConnect;
    this.mIvCamera = mIvCamera;
    this.mIvEmoji = mIvEmoji;
    this.mIvGift = mIvGift;
    this.mIvIcon = mIvIcon;
    this.mIvOther = mIvOther;
    this.mIvPhoto = mIvPhoto;
    this.mIvVideoConnect = mIvVideoConnect;
    this.mRLOperate = mRLOperate;
    this.mTvAudioConnect = mTvAudioConnect;
    this.mTvGift = mTvGift;
    this.mTvRecordHint = mTvRecordHint;
    this.mTvVideoConnect = mTvVideoConnect;
    this.rlClose = rlClose;
    this.rlYychat = rlYychat;
    this.tvSend = tvSend;
    this.tvYychat = tvYychat;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so the returned root is the layout's
    // LinearLayout even when a parent is given, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.include_chatet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the first id in this order that
    // had no matching view, and later ids are not checked; for example, if et_name is found but
    // iv_close is absent, the message names iv_close.
    missingId: {
      id = R.id.et_name;
      // findChildViewById searches the views below rootView and returns the result typed by the
      // assignment target, so a view of the wrong class under an id raises ClassCastException
      // instead of reaching the null check.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mHorizontalScroll;
      LinearLayout mHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (mHorizontalScroll == null) {
        break missingId;
      }

      id = R.id.mIvAudioConnect;
      ImageView mIvAudioConnect = ViewBindings.findChildViewById(rootView, id);
      if (mIvAudioConnect == null) {
        break missingId;
      }

      id = R.id.mIvCamera;
      ImageView mIvCamera = ViewBindings.findChildViewById(rootView, id);
      if (mIvCamera == null) {
        break missingId;
      }

      id = R.id.mIvEmoji;
      ImageView mIvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmoji == null) {
        break missingId;
      }

      id = R.id.mIvGift;
      ImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mIvIcon;
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mIvOther;
      ImageView mIvOther = ViewBindings.findChildViewById(rootView, id);
      if (mIvOther == null) {
        break missingId;
      }

      id = R.id.mIvPhoto;
      ImageView mIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mIvPhoto == null) {
        break missingId;
      }

      id = R.id.mIvVideoConnect;
      ImageView mIvVideoConnect = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoConnect == null) {
        break missingId;
      }

      id = R.id.mRLOperate;
      RelativeLayout mRLOperate = ViewBindings.findChildViewById(rootView, id);
      if (mRLOperate == null) {
        break missingId;
      }

      id = R.id.mTvAudioConnect;
      TextView mTvAudioConnect = ViewBindings.findChildViewById(rootView, id);
      if (mTvAudioConnect == null) {
        break missingId;
      }

      id = R.id.mTvGift;
      TextView mTvGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvGift == null) {
        break missingId;
      }

      id = R.id.mTvRecordHint;
      RecordButton mTvRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecordHint == null) {
        break missingId;
      }

      id = R.id.mTvVideoConnect;
      TextView mTvVideoConnect = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoConnect == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_yychat;
      RelativeLayout rlYychat = ViewBindings.findChildViewById(rootView, id);
      if (rlYychat == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_yychat;
      TextView tvYychat = ViewBindings.findChildViewById(rootView, id);
      if (tvYychat == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; it runs only after all 21 lookups
      // have succeeded, so a wrong root type is reported only when every child is present.
      return new IncludeChatetBinding((LinearLayout) rootView, etName, ivClose, mHorizontalScroll,
          mIvAudioConnect, mIvCamera, mIvEmoji, mIvGift, mIvIcon, mIvOther, mIvPhoto,
          mIvVideoConnect, mRLOperate, mTvAudioConnect, mTvGift, mTvRecordHint, mTvVideoConnect,
          rlClose, rlYychat, tvSend, tvYychat, viewSplit);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
