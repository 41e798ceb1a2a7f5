package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalletia.jetpack.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshVideo;

  @NonNull
  public final ViewPager2 mViewPagerVideo;

  @NonNull
  public final ImageView mIvCover;

  @NonNull
  public final ImageView mIvVideoClose;

  private ActivityVideoPlayBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout mSmartRefreshVideo, @NonNull ViewPager2 mViewPagerVideo, @NonNull ImageView mIvCover, @NonNull ImageView mIvVideoClose) {
    this.rootView = rootView;
    this.mSmartRefreshVideo = mSmartRefreshVideo;
    this.mViewPagerVideo = mViewPagerVideo;
    this.mIvCover = mIvCover;
    this.mIvVideoClose = mIvVideoClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mSmartRefreshVideo;
      SmartRefreshLayout mSmartRefreshVideo = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshVideo == null) {
        break missingId;
      }

      id = R.id.mViewPagerVideo;
      ViewPager2 mViewPagerVideo = ViewBindings.findChildViewById(rootView, id);
      if (mViewPagerVideo == null) {
        break missingId;
      }

      id = R.id.mIvCover;
      ImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mIvVideoClose;
      ImageView mIvVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoClose == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((FrameLayout) rootView, mSmartRefreshVideo, mViewPagerVideo, mIvCover, mIvVideoClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
