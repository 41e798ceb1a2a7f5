/*
 * Binds the item_black_list layout. Its LinearLayout root contains an EasySwipeMenuLayout, a
 * ConstraintLayout named content, a LinearLayout named right, a ConversationIconView, a
 * DrawableTextView and two TextViews. The app's own view classes are held by their concrete types,
 * so callers can use their methods without casts. inflate loads the layout unattached and hands
 * the root to bind, which resolves all seven children in order and throws on the first missing
 * one. Every public field is final and non-null once construction returns.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.pages.message.tui.classicui.widget.ConversationIconView;
import com.jalletia.jetpack.view.DrawableTextView;
import com.jalletia.jetpack.view.EasySwipeMenuLayout;

public final class ItemBlackListBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind fills it by casting the view it is given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EasySwipeMenuLayout mEasySwipe;

  @NonNull
  public final ConversationIconView mIvHead;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final DrawableTextView mTvUserName;

  @NonNull
  public final LinearLayout right;

  private ItemBlackListBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout content,
      @NonNull EasySwipeMenuLayout mEasySwipe, @NonNull ConversationIconView mIvHead,
      @NonNull TextView mTvCancel, @NonNull TextView mTvContent,
      @NonNull DrawableTextView mTvUserName, @NonNull LinearLayout right) {
    this.rootView = rootView;
    this.content = content;
    this.mEasySwipe = mEasySwipe;
    this.mIvHead = mIvHead;
    this.mTvCancel = mTvCancel;
    this.mTvContent = mTvContent;
    this.mTvUserName = mTvUserName;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the layout root. When attachToParent is true,
    // the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in this order: content, mEasySwipe, mIvHead, mTvCancel, mTvContent,
    // mTvUserName, right. Any null breaks to the throw with id still holding that lookup's id, so
    // a layout lacking right fails only after the other six succeed.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mEasySwipe;
      EasySwipeMenuLayout mEasySwipe = ViewBindings.findChildViewById(rootView, id);
      if (mEasySwipe == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      ConversationIconView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      // findChildViewById returns whatever view has this id, and the generic result is cast to
      // DrawableTextView at this assignment. A view of another class under this id throws
      // ClassCastException here.
      DrawableTextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      return new ItemBlackListBinding((LinearLayout) rootView, content, mEasySwipe, mIvHead,
          mTvCancel, mTvContent, mTvUserName, right);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
