/*
 * Keeps one app-wide short-video session: startVideo clears the list, swaps in a fresh IO
 * coroutine scope and requests video info, then paging, liking, unlocking and playback launch work
 * on that scope. Every network call is a no-op while jobScope is null, so startVideo must come
 * before them and after release. Paging state is shared: loadMore steps maxPage forward and
 * refresh steps minPage back, both within pages.
 */
package com.jalletia.jetpack.pages.video

import com.drake.net.Get
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.VideoInfo
import com.jalletia.jetpack.model.VideoListModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ToastUtil
import java.util.Collections

object ShortVideoManager {

    /**
     * Synchronized list, but iteration still needs its lock, which play and unlockOneVideo take.
     */
    val videoList: MutableList<VideoListModel> = Collections.synchronizedList(ArrayList())

    private var jobScope: CoroutineScope? = null

    // 用户观看的视频id
    var mVideoId = 0

    // 用户观看的视频信息

    var mVideoInfo: VideoInfo? = null

    // 当前正在播放的短剧
    var currentVideoListModel: VideoListModel? = null

    /*分页数据，用于上拉加载和下拉刷新
    * */

    internal var pages = 0

    internal var minPage = 1         //用于下拉刷新

    internal var maxPage = 1         //用于上拉加载

    // 为true时页面可以下拉刷新
    var canRefresh = false

    // 为true时页面可以上拉加载
    var canLoadMore = false

    internal var isLoadMore = false

    internal var size = 10

    // 数据更新监听者
    internal var listeners = HashMap<String, NotifyDataListener>()

    // 开始播放视频
    fun startVideo(mVideoId: Int) {
        videoList.clear()
        this.mVideoId = mVideoId
        // Cancelling the old scope stops loads for a previous video from running after the list
        // was cleared.
        jobScope?.let {
            it.cancel()
            jobScope = null
        }
        jobScope = CoroutineScope(Dispatchers.IO)
        getVideoInfo()
    }

    fun addListener(tag: String, notifyDataListener: NotifyDataListener) {
        // The first listener for a tag stays; a second one under the same tag is ignored until
        // removeListener.
        if (!listeners.containsKey(tag)) {
            listeners[tag] = notifyDataListener
        }
    }

    fun removeListener(tag: String) {
        listeners.remove(tag)
    }

    // 获取视频信息
    private fun getVideoInfo() {
        jobScope?.launch { loadVideoInfo() }
    }

    // 获取视频列表
    internal fun getVideoList(page: Int) {
        jobScope?.launch { loadVideoList(page) }
    }

    // 加载更多
    fun loadMore() {
        // maxPage is advanced only once the next page has loaded, so a failed request is asked again.
        if (canLoadMore && maxPage < pages) {
            isLoadMore = true
            // With maxPage 2 and pages 5, this asks for page 3.
            getVideoList(maxPage + 1)
        }
    }

    // 刷新数据
    fun refresh() {
        // Walks backwards: minPage 3 asks for page 2; at minPage 1 nothing is requested.
        if (minPage > 1 && canRefresh) {
            isLoadMore = false
            getVideoList(minPage - 1)
        }
    }

    //点赞
    fun dianZan(subPlayId: Int, result: () -> Unit) {
        jobScope?.launch {
            try {
                Get<NullParamBean>("/resource/app/shortPlay/clickLike") {
                    param("subPlayId", subPlayId)
                }.await()
                // The scope runs on IO, so the callback is moved to Main; on any exception only a
                // toast is shown and result is not called.
                withContext(Dispatchers.Main) {
                    result()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    ToastUtil.show("点赞失败")
                }
            }
        }
    }

    // 解锁当前视频，并且返回一个结果
    fun unlockAllVideo(
        model: VideoListModel?,
        force: Boolean = false,
        result: () -> Unit
    ) {
        // force unlocks every episode, otherwise only this one.
        jobScope?.launch { this.unlockAllVideo(force, model!!, result) }
    }

    //播放
    fun play(index: Int) {
        // The bounds check and read share one lock, so an out-of-range index just does nothing.
        val model = synchronized(videoList) {
            if (videoList.size > index) videoList[index] else null
        }
        if (model != null) {
            currentVideoListModel = model
            // 播放一条视频的执行事件
            jobScope?.launch { playShortVideo(model) }
        }
    }

    // 清空所有缓存
    fun release() {
        // Resets paging and drops the scope, but leaves pages, size, isLoadMore and
        // currentVideoListModel as they were.
        videoList.clear()
        jobScope?.cancel()
        minPage = 1
        maxPage = 1
        canRefresh = false
        canLoadMore = false
        jobScope = null
        mVideoId = 0
        mVideoInfo = null
        listeners.clear()
    }

    // 接口数据监听接口
    interface NotifyDataListener {
        fun notifyData(isLoadMore: Boolean, videos: List<VideoListModel>, page: Int)
    }

    // 解锁一个视频的数据显示
    fun unlockOneVideo(videoModel: VideoListModel) {
        synchronized(videoList) {
            videoList.forEach {
                // Matches on playSubId and changes the list's own objects, so every entry with
                // that id gets type 1.
                if (it.playSubId == videoModel.playSubId) {
                    it.type = 1
                }
            }
        }
    }

}
