/*
 * Binds the record dialog's views. The inflate overloads build the layout without attaching it,
 * optionally add it to a parent, and pass the root to bind. bind looks up sixteen required
 * children one after another, casts the root to FrameLayout, and hands everything to the private
 * constructor in the same order. If any lookup returns null, bind throws a NullPointerException
 * naming the first missing id in that order, and nothing is constructed.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.util.voice.WXVoiceButton;

/**
 * A view binding class for the layout <code>dialog_record.xml</code>.
 *
 * This class contains direct association to id present in <code>dialog_record.xml</code>.
 * It can serve as a proxy between code and layout xml file.
 */
public final class DialogRecordBinding implements ViewBinding {
  /**
   * The layout's outermost view; getRoot returns it, and every field below was found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WXVoiceButton btnWxVoice;

  @NonNull
  public final EditText editConvertContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConvert;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout mLLHint;

  @NonNull
  public final RelativeLayout mRLConvertText;

  @NonNull
  public final RelativeLayout mRLRecording;

  @NonNull
  public final TextView mTvTimeHint;

  @NonNull
  public final TextView rcAudioStateText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConvertContent;

  @NonNull
  public final TextView tvHintClose;

  @NonNull
  public final TextView tvHintConvert;

  /**
   * Parameter order matches the argument order in bind. Many parameters share a type (five
   * ImageViews and six TextViews), so swapping two of them would still compile but would wire the
   * wrong views to the fields.
   */
  private DialogRecordBinding(@NonNull FrameLayout rootView, @NonNull WXVoiceButton btnWxVoice,
      @NonNull EditText editConvertContent, @NonNull ImageView ivBg, @NonNull ImageView ivCancel,
      @NonNull ImageView ivClose, @NonNull ImageView ivConvert, @NonNull ImageView ivSend,
      @NonNull LinearLayout mLLHint, @NonNull RelativeLayout mRLConvertText,
      @NonNull RelativeLayout mRLRecording, @NonNull TextView mTvTimeHint,
      @NonNull TextView rcAudioStateText, @NonNull TextView tvCancel,
      @NonNull TextView tvConvertContent, @NonNull TextView tvHintClose,
      @NonNull TextView tvHintConvert) {
    this.rootView = rootView;
    this.btnWxVoice = btnWxVoice;
    this.editConvertContent = editConvertContent;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivClose = ivClose;
    this.ivConvert = ivConvert;
    this.ivSend = ivSend;
    this.mLLHint = mLLHint;
    this.mRLConvertText = mRLConvertText;
    this.mRLRecording = mRLRecording;
    this.mTvTimeHint = mTvTimeHint;
    this.rcAudioStateText = rcAudioStateText;
    this.tvCancel = tvCancel;
    this.tvConvertContent = tvConvertContent;
    this.tvHintClose = tvHintClose;
    this.tvHintConvert = tvHintConvert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root stands alone until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and the parent only supplies
    // layout params. addView then attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the failing id. For example,
    // if iv_send is absent, the first six lookups pass, id is R.id.iv_send, and that name is
    // reported even if later views are also missing.
    missingId: {
      id = R.id.btn_wx_voice;
      // findChildViewById returns the view typed to match the variable. A view with this id but of
      // a different class fails with ClassCastException at this assignment instead of being
      // reported as missing.
      WXVoiceButton btnWxVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnWxVoice == null) {
        break missingId;
      }

      id = R.id.edit_convert_content;
      EditText editConvertContent = ViewBindings.findChildViewById(rootView, id);
      if (editConvertContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_convert;
      ImageView ivConvert = ViewBindings.findChildViewById(rootView, id);
      if (ivConvert == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.mLLHint;
      LinearLayout mLLHint = ViewBindings.findChildViewById(rootView, id);
      if (mLLHint == null) {
        break missingId;
      }

      id = R.id.mRLConvertText;
      RelativeLayout mRLConvertText = ViewBindings.findChildViewById(rootView, id);
      if (mRLConvertText == null) {
        break missingId;
      }

      id = R.id.mRLRecording;
      RelativeLayout mRLRecording = ViewBindings.findChildViewById(rootView, id);
      if (mRLRecording == null) {
        break missingId;
      }

      id = R.id.mTvTimeHint;
      TextView mTvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeHint == null) {
        break missingId;
      }

      id = R.id.rc_audio_state_text;
      TextView rcAudioStateText = ViewBindings.findChildViewById(rootView, id);
      if (rcAudioStateText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_convert_content;
      TextView tvConvertContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertContent == null) {
        break missingId;
      }

      id = R.id.tv_hint_close;
      TextView tvHintClose = ViewBindings.findChildViewById(rootView, id);
      if (tvHintClose == null) {
        break missingId;
      }

      id = R.id.tv_hint_convert;
      TextView tvHintConvert = ViewBindings.findChildViewById(rootView, id);
      if (tvHintConvert == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast assumes the bound root is a
      // FrameLayout and fails with ClassCastException otherwise.
      return new DialogRecordBinding((FrameLayout) rootView, btnWxVoice, editConvertContent, ivBg,
          ivCancel, ivClose, ivConvert, ivSend, mLLHint, mRLConvertText, mRLRecording, mTvTimeHint,
          rcAudioStateText, tvCancel, tvConvertContent, tvHintClose, tvHintConvert);
    }
    // Converts the failing id into its resource name for the exception text; a missing tv_cancel,
    // for example, is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
