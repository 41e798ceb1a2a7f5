/*
 * Holds typed references to the RelativeLayout root and eight children of the unlock_jingxuan
 * layout: four ImageViews and four TextViews. Callers either inflate the layout through one of the
 * two inflate overloads, which both finish in bind, or pass an already inflated root straight to
 * bind. bind looks up each child by id in a fixed order and builds the instance only when all
 * eight are found. Otherwise it throws, naming the first id it could not find. All fields are
 * final and are set once in the private constructor.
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

public final class UnlockJingxuanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopFour;

  @NonNull
  public final ImageView ivTopThree;

  @NonNull
  public final ImageView ivTopTwo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvThink;

  @NonNull
  public final TextView tvTitle;

  private UnlockJingxuanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop,
      @NonNull ImageView ivTopFour, @NonNull ImageView ivTopThree, @NonNull ImageView ivTopTwo,
      @NonNull TextView tvContent, @NonNull TextView tvSubmit, @NonNull TextView tvThink,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.ivTopFour = ivTopFour;
    this.ivTopThree = ivTopThree;
    this.ivTopTwo = ivTopTwo;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvThink = tvThink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: no layout params come from a container and nothing is
   * attached.
   */
  @NonNull
  public static UnlockJingxuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false so the parent only supplies layout params, then adds the
   * root by hand when asked; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static UnlockJingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unlock_jingxuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child id still throws even though the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static UnlockJingxuanBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if tv_submit is absent, the five earlier lookups succeed, id is left at
    // R.id.tv_submit, the break skips the constructor, and the message names that resource.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_top_four;
      ImageView ivTopFour = ViewBindings.findChildViewById(rootView, id);
      if (ivTopFour == null) {
        break missingId;
      }

      id = R.id.iv_top_three;
      ImageView ivTopThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTopThree == null) {
        break missingId;
      }

      id = R.id.iv_top_two;
      ImageView ivTopTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTwo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_think;
      TextView tvThink = ViewBindings.findChildViewById(rootView, id);
      if (tvThink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new UnlockJingxuanBinding((RelativeLayout) rootView, ivTop, ivTopFour, ivTopThree,
          ivTopTwo, tvContent, tvSubmit, tvThink, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
