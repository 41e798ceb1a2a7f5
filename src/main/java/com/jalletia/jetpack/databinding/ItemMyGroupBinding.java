/*
 * Binds the item_my_group layout, whose root is a ConstraintLayout. The children are a
 * ConversationIconView, five TextViews and a plain View. inflate builds the tree and delegates to
 * bind, which checks the seven ids in a fixed order and stops at the first absent one. A binding
 * exists only when all seven are found, so each public field refers to a real view once
 * construction returns.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.pages.message.tui.classicui.widget.ConversationIconView;

public final class ItemMyGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConversationIconView mIvHead;

  @NonNull
  public final TextView mMsgCount;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvGroupName;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvUpTop;

  /**
   * Typed as View, so any view class carrying the mViewSplit id satisfies the binding.
   */
  @NonNull
  public final View mViewSplit;

  private ItemMyGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConversationIconView mIvHead, @NonNull TextView mMsgCount,
      @NonNull TextView mTvContent, @NonNull TextView mTvGroupName, @NonNull TextView mTvTime,
      @NonNull TextView mTvUpTop, @NonNull View mViewSplit) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.mMsgCount = mMsgCount;
    this.mTvContent = mTvContent;
    this.mTvGroupName = mTvGroupName;
    this.mTvTime = mTvTime;
    this.mTvUpTop = mTvUpTop;
    this.mViewSplit = mViewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attachToRoot stays false, so the item root is what
    // bind receives. An attachment request is then served by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is updated before each search so a break names the failing view. If the first four are
      // found but mTvTime is absent, the exception names mTvTime, and mTvUpTop and mViewSplit are
      // never checked.
      id = R.id.mIvHead;
      // The generic result is cast to the local's type here. If the view with this id is not a
      // ConversationIconView, a ClassCastException is thrown rather than the missing-view
      // exception.
      ConversationIconView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mMsgCount;
      TextView mMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (mMsgCount == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvGroupName;
      TextView mTvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupName == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvUpTop;
      TextView mTvUpTop = ViewBindings.findChildViewById(rootView, id);
      if (mTvUpTop == null) {
        break missingId;
      }

      id = R.id.mViewSplit;
      View mViewSplit = ViewBindings.findChildViewById(rootView, id);
      if (mViewSplit == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemMyGroupBinding((ConstraintLayout) rootView, mIvHead, mMsgCount, mTvContent,
          mTvGroupName, mTvTime, mTvUpTop, mViewSplit);
    }
    // Converts the id left by the break into its resource name, so the exception text identifies
    // the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
