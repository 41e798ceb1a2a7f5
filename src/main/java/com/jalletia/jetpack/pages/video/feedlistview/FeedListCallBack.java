/*
 * Declares the events a feed list reports to its host: an item click with its player manager,
 * view, model and position, full-screen start and stop, pull-to-refresh, and load-more.
 */
package com.jalletia.jetpack.pages.video.feedlistview;

import com.jalletia.jetpack.model.VideoListModel;
import com.jalletia.jetpack.pages.video.FeedPlayerManager;

public interface FeedListCallBack {
  void onListItemClick(FeedPlayerManager feedPlayerManager, FeedListItemView feedListItemView, VideoListModel videoListModel,
      int position);

  void onStartFullScreenPlay();

  void onStopFullScreenPlay();

  void onRefresh();

  void onLoadMore();
}
