/*
 * Binds the layout_feed_detail_type_video_header layout, a LinearLayout holding three included
 * sub-layouts (author_info, feed_label, feed_text), each exposed as its own nested binding object.
 * Callers either inflate the layout, which then calls bind, or pass an existing root straight to
 * bind. The private constructor is reached only after every lookup succeeds, so every field of a
 * returned binding is non-null.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class LayoutFeedDetailTypeVideoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutFeedAuthorBinding authorInfo;

  @NonNull
  public final LayoutFeedLabelBinding feedLabel;

  @NonNull
  public final LayoutFeedTextBinding feedText;

  private LayoutFeedDetailTypeVideoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFeedAuthorBinding authorInfo, @NonNull LayoutFeedLabelBinding feedLabel,
      @NonNull LayoutFeedTextBinding feedText) {
    this.rootView = rootView;
    this.authorInfo = authorInfo;
    this.feedLabel = feedLabel;
    this.feedText = feedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedDetailTypeVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedDetailTypeVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply LayoutParams without adding the view.
    // The view joins parent below only when attachToParent is true, which needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.layout_feed_detail_type_video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedDetailTypeVideoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id holding the lookup that failed, so the code after it
    // can name that id. Lookups run in the order author_info, feed_label, feed_text, and the first
    // absent one is the one reported.
    missingId: {
      id = R.id.author_info;
      View authorInfo = ViewBindings.findChildViewById(rootView, id);
      if (authorInfo == null) {
        break missingId;
      }
      LayoutFeedAuthorBinding binding_authorInfo = LayoutFeedAuthorBinding.bind(authorInfo);

      id = R.id.feed_label;
      View feedLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedLabel == null) {
        break missingId;
      }
      // LayoutFeedLabelBinding.bind casts the found view to MaterialButton, so a feed_label view
      // of another class fails with ClassCastException rather than the missing-view error.
      LayoutFeedLabelBinding binding_feedLabel = LayoutFeedLabelBinding.bind(feedLabel);

      id = R.id.feed_text;
      View feedText = ViewBindings.findChildViewById(rootView, id);
      if (feedText == null) {
        break missingId;
      }
      LayoutFeedTextBinding binding_feedText = LayoutFeedTextBinding.bind(feedText);

      return new LayoutFeedDetailTypeVideoHeaderBinding((LinearLayout) rootView, binding_authorInfo,
          binding_feedLabel, binding_feedText);
    }
    // getResourceName gives a name of the form package:id/entry; if feed_text were absent, the
    // message would read Missing required view with ID: package:id/feed_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
