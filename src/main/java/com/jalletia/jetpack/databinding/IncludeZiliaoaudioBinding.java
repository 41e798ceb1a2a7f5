/*
 * Holds typed references to the five views of the include_ziliaoaudio layout, so callers need no
 * findViewById calls of their own. Both inflate overloads load the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The fields are set once in the private
 * constructor and never change, so a binding stays tied to the one view tree it was built from.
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

public final class IncludeZiliaoaudioBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMills;

  private IncludeZiliaoaudioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivVoice, @NonNull RelativeLayout rlAudio, @NonNull TextView tvContent,
      @NonNull TextView tvMills) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivVoice = ivVoice;
    this.rlAudio = rlAudio;
    this.tvContent = tvContent;
    this.tvMills = tvMills;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeZiliaoaudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeZiliaoaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, while passing parent still
    // lets the root's layout params be built for that container. When attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.include_ziliaoaudio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeZiliaoaudioBinding bind(@NonNull View rootView) {
    // id holds the id being tried. After a break it names the view that was missing: if iv_voice
    // is absent, the block is left after the second lookup with id still R.id.iv_voice.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so reaching the return means
    // all five views were found.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_mills;
      TextView tvMills = ViewBindings.findChildViewById(rootView, id);
      if (tvMills == null) {
        break missingId;
      }

      return new IncludeZiliaoaudioBinding((RelativeLayout) rootView, ivArrow, ivVoice, rlAudio,
          tvContent, tvMills);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
