/*
 * Callbacks a feed view fires for refresh, paging, and entering or leaving full-screen playback.
 */
package com.jalletia.jetpack.pages.video;

public interface FeedViewCallBack {
    void onRefresh();
    void onLoadMore();
    void onStartFullScreenPlay();
    void onStopFullScreenPlay();
}
