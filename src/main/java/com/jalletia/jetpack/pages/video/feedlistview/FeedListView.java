/*
 * Builds a vertical, one-page-at-a-time video feed from a ViewPager2 of feed items, wrapped in a
 * SmartRefreshLayout that adds pull-to-refresh and load-more. When a page is selected,
 * ShortVideoManager is told the index, the shared FeedPlayerManager is given that item's player
 * view, and the item is resumed. Item clicks, full-screen changes and refresh or load-more
 * gestures are passed to a host FeedListCallBack. The host answers through finishRefresh and
 * finishLoadMore. Pause, resume, permission results and destroy are relayed to the player manager.
 */
package com.jalletia.jetpack.pages.video.feedlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalletia.jetpack.model.VideoListModel;
import com.jalletia.jetpack.pages.video.FeedPlayerManager;
import com.jalletia.jetpack.pages.video.ShortVideoManager;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 列表播放控件
 */
public class FeedListView extends FrameLayout
    implements FeedListItemView.FeedListItemViewCallBack {
  /**
   * Created in initViews and set to null by destroy, which is why setCurrentItem and
   * setEnableScroll check it first.
   */
  private ViewPager2 mViewPager2 = null;
  /**
   * May stay null; then clicks, full-screen changes and refresh or load-more gestures are simply
   * not reported.
   */
  private FeedListCallBack feedListCallBack = null;
  private SmartRefreshLayout refreshLayout = null;
  private FeedListAdapter feedListAdapter = null;
  /**
   * One instance shared with the adapter and the page-change callback, so both work on the same
   * playing view.
   */
  private FeedPlayerManager feedPlayerManager = null;

  {
    initViews();
  }

  public FeedListView(Context context) {
    super(context);
  }

  public FeedListView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public FeedListView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  private static View getItemViewAt(ViewPager2 viewPager2, int position) {
    return findItemViewByPosition(viewPager2, position);
  }

  @Nullable
  private static View findItemViewByPosition(ViewPager2 vp, int position) {
    // ViewPager2 holds its pages in an internal RecyclerView as its first child; if that child is
    // absent there is nothing to look up.
    View v = vp.getChildAt(0);
    if (v == null) return null;

    RecyclerView rv = (RecyclerView) v;
    LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
    if (lm == null) return null;

    // Gives null when the page at this position is not currently laid out, for example before it
    // has been bound.
    return lm.findViewByPosition(position);
  }

  private void initViews() {
    feedPlayerManager = new FeedPlayerManager();

    refreshLayout = new SmartRefreshLayout(getContext());
    // Load-more fires only on an explicit pull at the end, not while scrolling; refresh is enabled
    // only if ShortVideoManager allows it.
    refreshLayout.setEnableAutoLoadMore(false);
    refreshLayout.setEnableOverScrollBounce(false);
    refreshLayout.setEnableRefresh(ShortVideoManager.INSTANCE.getCanRefresh());

    mViewPager2 = new ViewPager2(getContext());
    mViewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
    // Keeps up to three pages on each side of the current one attached, so neighbours are already
    // bound when swiped to.
    mViewPager2.setOffscreenPageLimit(3);

    feedListAdapter = new FeedListAdapter(getContext(), this, feedPlayerManager);
    mViewPager2.setAdapter(feedListAdapter);
    // 绑定监听对象
    mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        // If the selected page has no attached view yet, or is not a feed item, selection does
        // nothing: nothing plays and the player is not changed.
        View currentItem = getItemViewAt(mViewPager2, position);
        if (currentItem == null) return;
        if (!(currentItem instanceof FeedListItemView)) return;
        ShortVideoManager.INSTANCE.play(position);
        feedPlayerManager.setPlayingFeedPlayerView(
            ((FeedListItemView) currentItem).getFeedPlayerView(), position);
        ((FeedListItemView) currentItem).resume();
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }
    });

    // The pager becomes the refresh layout's content, and the refresh layout becomes this view's
    // child, so the pull gestures wrap the feed.
    refreshLayout.setRefreshContent(mViewPager2);
    addView(refreshLayout);
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        if (feedListCallBack != null) {
          feedListCallBack.onRefresh();
        }
      }
    });

    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        if (feedListCallBack != null) {
          feedListCallBack.onLoadMore();
        }
      }
    });
  }

  public void addData(List<VideoListModel> videoListModelList, boolean newDataAdd) {
    // Measured before inserting, so a list that started empty is still recognised after the
    // adapter grows.
    boolean wasEmpty = getItemCount() == 0;
    // True appends the items at the end, as for load-more; false puts them in front.
    if (newDataAdd) {
      feedListAdapter.appendItems(videoListModelList);
    } else {
      feedListAdapter.prependItems(videoListModelList);
    }
    // Only the first non-empty fill of an empty list resets the player manager, 500 ms later. With
    // 0 items and then 10 added, a reset is scheduled; with 10 items and 10 more added, none is. A
    // null or empty list never schedules one.
    if (wasEmpty) {
      if (videoListModelList != null && videoListModelList.size() > 0) {
        postDelayed(new Runnable() {
          @Override
          public void run() {
            feedPlayerManager.reset();
          }
        }, 500);
      }
    }
  }

  public void destroy() {
    if (feedPlayerManager != null) {
      feedPlayerManager.destroy();
    }
    if (mViewPager2 != null) {
      // The adapter is detached first. The pager is then nulled, so the null-checked methods
      // become no-ops and a second destroy skips this block.
      mViewPager2.setAdapter(null);
      mViewPager2 = null;
      refreshLayout.removeAllViews();
    }
  }

  public boolean setWindowPlayMode() {
    if (feedPlayerManager != null) {
      // Returns the player manager's answer, or false when there is no manager.
      return feedPlayerManager.setWindowPlayMode();
    }
    return false;
  }

  public void onPause() {
    feedPlayerManager.onPause();
  }

  public void onResume() {
    feedPlayerManager.onResume();
  }

  public void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults) {
    if (feedPlayerManager != null) {
      feedPlayerManager.onRequestPermissionsResult(requestCode, grantResults);
    }
  }

  public void setFeedListCallBack(FeedListCallBack feedListCallBack) {
    this.feedListCallBack = feedListCallBack;
  }

  @Override
  public void onItemClick(FeedListItemView feedListItemView, VideoListModel itemVideo, int position) {
    // Scrolls, animated, to the clicked item before the host hears of the click.
    mViewPager2.setCurrentItem(position);
    if (feedListCallBack != null) {
      feedListCallBack.onListItemClick(feedPlayerManager, feedListItemView, itemVideo, position);
    }
  }

  public void finishRefresh(boolean success) {
    refreshLayout.finishRefresh(success);
  }

  public void finishLoadMore(boolean success, boolean noMoreData) {
    refreshLayout.finishLoadMore(success);
    // Reporting noMoreData switches load-more off; a later call with false turns it back on.
    refreshLayout.setEnableLoadMore(!noMoreData);
  }

  public int getItemCount() {
    return feedListAdapter.getItemCount();
  }

  public void setCurrentItem(int item) {
    LogUtils.d(item, feedListAdapter.getItemCount());
    if (mViewPager2 != null) {
      // Jumps without animation, unlike the scroll in onItemClick.
      mViewPager2.setCurrentItem(item, false);
    }
  }

  public void setEnableScroll(boolean enableScroll) {
    if (mViewPager2 != null) {
      // Blocks only user swipes; setCurrentItem still moves the pager while this is off.
      mViewPager2.setUserInputEnabled(enableScroll);
    }
  }

  @Override
  public void onStartFullScreenPlay(FeedListItemView feedListItemView, int playindex) {
    if (feedListCallBack != null) {
      feedListCallBack.onStartFullScreenPlay();
    }
  }

  @Override
  public void unlock(int position, boolean isFinish) {
    // Passes on to the adapter, which takes the flag before the position.
    feedListAdapter.unlock(isFinish, position);
  }

  @Override
  public void onStopFullScreenPlay(FeedListItemView feedListItemView) {
    if (feedListCallBack != null) {
      feedListCallBack.onStopFullScreenPlay();
    }
    // The host is notified first, and then the item takes the player back into itself.
    feedListItemView.addFeedPlayToItem();
  }
}
