/*
 * Plays a vertical pager of short videos supplied by ShortVideoManager, running whichever page is
 * selected. Each page change goes through togglePlayback, which finds that page's FeedPlayerView,
 * pauses the previous player and carries the stored window or fullscreen mode onto type 1 items.
 * The adapter's end callback switches the screen chrome for flags 1 and 2, and for any other flag
 * moves to the next page. The refresh layout and the manager listener add items at either end of
 * the list. Bus events 10115 to 10117 toggle swiping, turn type 0 items into type 1 and jump to a
 * page.
 */
package com.jalletia.jetpack.pages.video

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.databinding.ActivityVideoPlayBinding
import unnamed.BusEvent
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.model.VideoListModel
import com.jalletia.jetpack.pages.video.player.FeedPlayerView
import com.jalletia.jetpack.util.util.AudioUtil
import unnamed.BarHide
import unnamed.StatusBarUtil
import unnamed.ToastUtil
import com.jalletia.jetpack.util.util.visibleOrGone
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException

class VideoPlayActivity : BaseVmActivity() {
    private var binding: ActivityVideoPlayBinding? = null
    /**
     * Shared with the manager listener and the bus handler; its data list is what page positions
     * index into.
     */
    internal val adapter: ShortVideoPlayAdapter = ShortVideoPlayAdapter()
    private var feedPlayerManager: FeedPlayerManager? = null
    /**
     * Mode to restore on the next type 1 page; the end callback, playNextVideo and togglePlayback
     * all write it.
     */
    internal var lastPlayMode = SuperPlayerDef.PlayerMode.WINDOW
    /**
     * Retry counter for togglePlayback, kept between 1 and 4 and reset to 1 whenever an item view
     * is found or the retries run out.
     */
    private var count: Int = 1
    /**
     * True only while playNextVideo runs, so the end callback does not start a second advance.
     */
    internal var isNextVideo = false
    /**
     * Player of the page played last; it is paused when another page takes over and destroyed in
     * onDestroy.
     */
    private var currentSuperPlayerView: FeedPlayerView? = null

    /**
     * Only broadcasts a pause command when other music is active; it does not check that playback
     * actually stopped.
     */
    private fun checkMusicActive() {
        val audioManager = ContextCompat.getSystemService(this, AudioManager::class.java)
        if (audioManager?.isMusicActive == true) {
            val intent = Intent("com.android.music.musicservicecommand")
            intent.putExtra("command", "pause")
            sendBroadcast(intent)
        }
    }

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView at child 0, so a page that is not laid
     * out yet gives null here.
     */
    private fun findItemViewByPosition(viewPager2: ViewPager2?, position: Int): View? {
        val recyclerView = viewPager2?.getChildAt(0) as RecyclerView
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        return layoutManager?.findViewByPosition(position)
    }

    /**
     * Moves one page on without animation and leaves playback to the page-change callback; on the
     * last page it asks the manager for more items instead.
     */
    internal fun playNextVideo() {
        isNextVideo = true
        val currentPosition = binding?.mViewPagerVideo?.currentItem ?: 0
        val nextPosition = currentPosition + 1
        if (nextPosition < adapter.data.size) {
            val data = adapter.data[nextPosition]

            // Read before the page changes so togglePlayback can give the new type 1 page the same
            // mode.
            lastPlayMode = currentSuperPlayerView?.playerMode ?: SuperPlayerDef.PlayerMode.WINDOW

            // A type 0 item is not restored to fullscreen, so the player leaving fullscreen drops
            // to window first.
            if (data.type == 0 && lastPlayMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                //type为0且当前是全屏播放模式时，切换到小窗口模式
                currentSuperPlayerView?.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
            }
            binding?.mViewPagerVideo?.setCurrentItem(nextPosition, false)
        } else {
            if (ShortVideoManager.canLoadMore) {
                ShortVideoManager.loadMore()
            }
        }
        isNextVideo = false
    }

    /**
     * The manager's play is called on every attempt, retries included. Example: with count 1, 2
     * and 3, a retry is scheduled 200 ms later and count rises; at 4, count returns to 1 and the
     * retries stop. That gives at most four tries. The retries run in lifecycleScope, so they end
     * with the activity.
     */
    private fun togglePlayback(currentPosition: Int) {

        val lastItemView =
            findItemViewByPosition(binding?.mViewPagerVideo, currentPosition)
        ShortVideoManager.play(currentPosition)
        if (lastItemView == null) {
            //条目视图尚未创建时延迟200ms重试，最多重试3次
            if (count > 3) {
                count = 1
            } else {
                lifecycleScope.launch {
                    delay(200)
                    togglePlayback(currentPosition)
                }
                count++
            }
        }
        LogUtils.d(
            lastItemView, currentPosition, lastPlayMode
        )
        if (lastItemView != null) {
            count = 1
            val lastSuperPlayerView: FeedPlayerView = lastItemView.findViewById(R.id.mFeedPlayerView)
            // The old player is paused before the field is reassigned, so two pages never play at
            // once.
            currentSuperPlayerView?.pause()
            currentSuperPlayerView = lastSuperPlayerView
            val data = adapter.data[currentPosition]
            // Only type 1 items are resumed and given the stored mode here.
            if (data.type == 1) {
                LogUtils.d(lastSuperPlayerView.playerMode, lastPlayMode)
                lastSuperPlayerView.resume()
                // A null mode is left alone. Entering fullscreen turns off swiping so a vertical
                // drag cannot change page; bus event 10115 turns it back on.
                if (lastSuperPlayerView.playerMode != null && lastPlayMode != lastSuperPlayerView.playerMode) {
                    lastSuperPlayerView.switchPlayMode(lastPlayMode)
                    if (lastPlayMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                        LogUtils.d("isUserInputEnabled")
                        binding?.mViewPagerVideo?.isUserInputEnabled = false
                    }
                }

            }
            // Records the mode the new player actually ended up in.
            lastPlayMode = currentSuperPlayerView?.playerMode ?: SuperPlayerDef.PlayerMode.WINDOW
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        checkMusicActive()
        // All setup is skipped if binding is null.
        binding?.run {

            intent?.getStringExtra("url")?.let {
                // The cover stays visible until the first notifyData hides it.
                mIvCover.setImageUrl(it)
            }
            //关闭
            mIvVideoClose.setOnClickListener { finish() }

            // The same manager goes to the adapter and receives this activity's pause, resume and
            // destroy calls.
            feedPlayerManager = FeedPlayerManager()
            adapter.mFeedPlayerManager = feedPlayerManager
            mViewPagerVideo.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
            mViewPagerVideo.adapter = adapter


            // Callbacks are dropped unless videoId equals the current model's playSubId, and that
            // includes a null current model. Flag 1 means fullscreen was entered, flag 2 means
            // window mode returned, and any other flag is treated as the video ending.
            adapter.onVideoEndListener = { videoId, flag ->
                LogUtils.d(flag)
                ShortVideoManager.currentVideoListModel.takeUnless { it?.playSubId != videoId }
                    ?.run {
                        when (flag) {
                            1 -> {//关闭按钮不显示
                                mIvVideoClose.visibleOrGone(false)
                                lastPlayMode = SuperPlayerDef.PlayerMode.FULLSCREEN
                                StatusBarUtil.with(this@VideoPlayActivity)
                                    .hideBar(BarHide.FLAG_HIDE_BAR)
                                    .fullScreen(true)
                                    .init()
                            }

                            2 -> { //打开关闭按钮
                                mIvVideoClose.visibleOrGone(true)
                                lastPlayMode = SuperPlayerDef.PlayerMode.WINDOW
                                StatusBarUtil.with(this@VideoPlayActivity)
                                    .hideBar(BarHide.FLAG_SHOW_BAR)
                                    .fullScreen(false)
                                    .init()
                            }

                            else -> {

                                if (!isNextVideo) {
                                    playNextVideo()
                                }

                            }
                        }
                    }

            }
            // Keeps one neighbour bound on each side, so the next page's item view usually exists
            // when it is selected.
            mViewPagerVideo.offscreenPageLimit = 1
            mViewPagerVideo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    togglePlayback(position)
                }
            })
            // Pages fill in when the manager reports data. A cached list is also shown at
            // once.
                ShortVideoManager.addListener(
                    "VideoPlayActivity",
                    object : ShortVideoManager.NotifyDataListener {
                        // Both loading indicators are finished on every call, whatever data
                        // arrives.
                        override fun notifyData(isRefresh: Boolean, it: List<VideoListModel>, index: Int) {
                            mSmartRefreshVideo.finishRefresh()
                            mSmartRefreshVideo.finishLoadMore()

                            mSmartRefreshVideo.setEnableLoadMore(ShortVideoManager.canLoadMore)
                            mSmartRefreshVideo.setEnableRefresh(ShortVideoManager.canRefresh)
                            // When the adapter list is null or empty, items are always appended.
                            // Otherwise isRefresh true appends and false prepends.
                            adapter.data.takeUnless { data -> data.isNullOrEmpty() }?.let { _ ->
                                if (isRefresh) {
                                    adapter.appendItems(it)
                                } else {
                                    adapter.prependItems(it)
                                }
                            } ?: adapter.appendItems(it)

                            // An index of -1 keeps the current page.
                            if (index != -1) {
                                mViewPagerVideo.setCurrentItem(index, false)
                            }
                            mIvCover.visibleOrGone(false)
                        }
                    })
            if (!ShortVideoManager.videoList.isNullOrEmpty()) {
                // The adapter gets its own mutable copy of the cached list.
                adapter.data = ShortVideoManager.videoList.toMutableList()
                adapter.notifyDataSetChanged()
            }

            mSmartRefreshVideo.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    ShortVideoManager.loadMore()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    ShortVideoManager.refresh()
                }

            })
        }
    }

    override fun layoutView(): View? {
        binding = ActivityVideoPlayBinding.inflate(layoutInflater)
        return binding?.root
    }


    /**
     * In fullscreen, back only returns to window mode and the activity stays open.
     */
    override fun onBackPressed() {
        currentSuperPlayerView.takeUnless { it == null }?.run {
            if (playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
                return
            }
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Players are released before the manager's shared state is released.
        feedPlayerManager?.destroy()
        ShortVideoManager.release()
        currentSuperPlayerView?.destroy()
        currentSuperPlayerView = null
    }

    override fun onPause() {
        super.onPause()
        feedPlayerManager?.onPause()

    }

    override fun onResume() {
        super.onResume()
        feedPlayerManager?.onResume()
    }

    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        when (event?.code) {
            // Data is read as a Boolean that enables or disables swiping between pages.
            10115 -> {
                val next = event?.data as Boolean
                LogUtils.d("CONTROL_SCROLL_NEXT", next)
                binding?.mViewPagerVideo?.isUserInputEnabled = next
            }

            10116 -> {
                // Positions from the manager's list are used as adapter positions, and the index
                // is passed as the change payload.
                ShortVideoManager.videoList.forEachIndexed { index, any ->
                    if (any.type == 0) {
                        any.type = 1
                        adapter.notifyItemChanged(index, index)
                    }
                }
            }

            10117 -> {
                // Only Int data is used, and only an index below the adapter size moves the pager.
                when (val that = event?.data) {
                    is Int -> {
                        binding?.takeUnless { it == null }?.run {
                            if (that < adapter.data.size) {
                                mViewPagerVideo.setCurrentItem(that, false)
                            }
                        }
                    }
                }
            }

            else -> {
            }
        }
    }


    companion object {
        /**
         * Does nothing except show a toast when audio is occupied. Otherwise the manager is told
         * which video to start before the activity opens, and the cover URL is passed in the
         * intent.
         */
        fun start(context: Context, videoId: Int, coverUrl: String) {
            if (AudioUtil.isOccupied()) {
                ToastUtil.show("音频被占用,无法观看视频!")
                return
            }
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("url", coverUrl)
            ShortVideoManager.startVideo(videoId)
            context.startActivity(intent)
        }
    }
}
