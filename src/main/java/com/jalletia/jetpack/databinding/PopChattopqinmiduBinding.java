/*
 * Binds the pop_chattopqinmidu layout to typed references for nine children: two images, two
 * nested RelativeLayouts, a RecyclerView, a DrawableTextView and three texts. inflate builds the
 * tree and hands its root to bind, which resolves each child by id in a fixed order and builds the
 * binding only once all nine exist. The binding only locates views; nothing here sets up the
 * RecyclerView or fills any text.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.DrawableTextView;

public final class PopChattopqinmiduBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot; the cast in bind makes a RelativeLayout root a
   * requirement of the layout file.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field has the same name as its id, e.g. R.id.mIvBg, and is non-null because the private
   * constructor runs only after all nine lookups succeed.
   */
  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvProgress;

  @NonNull
  public final RelativeLayout mRLBottom;

  @NonNull
  public final RelativeLayout mRLContent;

  @NonNull
  public final RecyclerView mRecyclerQin;

  /**
   * DrawableTextView is a project view class; bind requires the view with id mTvExpand to be that
   * class or a subclass, else the assignment throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView mTvExpand;

  @NonNull
  public final TextView mTvQinmi;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvUpMethod;

  private PopChattopqinmiduBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvBg,
      @NonNull ImageView mIvProgress, @NonNull RelativeLayout mRLBottom,
      @NonNull RelativeLayout mRLContent, @NonNull RecyclerView mRecyclerQin,
      @NonNull DrawableTextView mTvExpand, @NonNull TextView mTvQinmi, @NonNull TextView mTvTitle,
      @NonNull TextView mTvUpMethod) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mIvProgress = mIvProgress;
    this.mRLBottom = mRLBottom;
    this.mRLContent = mRLContent;
    this.mRecyclerQin = mRecyclerQin;
    this.mTvExpand = mTvExpand;
    this.mTvQinmi = mTvQinmi;
    this.mTvTitle = mTvTitle;
    this.mTvUpMethod = mTvUpMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChattopqinmiduBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree: with no parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChattopqinmiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind; attachment is
    // done separately below and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_chattopqinmidu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChattopqinmiduBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvProgress;
      ImageView mIvProgress = ViewBindings.findChildViewById(rootView, id);
      if (mIvProgress == null) {
        break missingId;
      }

      id = R.id.mRLBottom;
      RelativeLayout mRLBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRLBottom == null) {
        break missingId;
      }

      id = R.id.mRLContent;
      RelativeLayout mRLContent = ViewBindings.findChildViewById(rootView, id);
      if (mRLContent == null) {
        break missingId;
      }

      id = R.id.mRecyclerQin;
      RecyclerView mRecyclerQin = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerQin == null) {
        break missingId;
      }

      id = R.id.mTvExpand;
      DrawableTextView mTvExpand = ViewBindings.findChildViewById(rootView, id);
      if (mTvExpand == null) {
        break missingId;
      }

      id = R.id.mTvQinmi;
      TextView mTvQinmi = ViewBindings.findChildViewById(rootView, id);
      if (mTvQinmi == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvUpMethod;
      TextView mTvUpMethod = ViewBindings.findChildViewById(rootView, id);
      if (mTvUpMethod == null) {
        break missingId;
      }

      return new PopChattopqinmiduBinding((RelativeLayout) rootView, mIvBg, mIvProgress, mRLBottom,
          mRLContent, mRecyclerQin, mTvExpand, mTvQinmi, mTvTitle, mTvUpMethod);
    }
    // Example: if mRecyclerQin is missing, the four earlier lookups have passed, id is
    // R.id.mRecyclerQin, and the four views after it are never checked before the exception names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
