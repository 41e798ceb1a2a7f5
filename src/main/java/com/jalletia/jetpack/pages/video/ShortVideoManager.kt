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

object ShortVideoManager {

    val videoList: MutableList<VideoListModel> = ArrayList()

    private var jobScope: CoroutineScope? = null

    // 用户观看的视频id
    var mVideoId = 0

    // 用户观看的视频信息

    var mVideoInfo: VideoInfo? = null

    // 当前正在播放的短剧
    var currentVideoListModel: VideoListModel? = null

    /*分页数据，用于上拉加载和下拉刷新
    * */

    private var pages = 0

    private var minPage = 1         //用于下拉刷新

    private var maxPage = 1         //用于上拉加载

    // 为true时页面可以下拉刷新
    var canRefresh = false

    // 为true时页面可以上拉加载
    var canLoadMore = false

    private var isLoadMore = false

    private var size = 10

    // 数据更新监听者
    private var listeners = HashMap<String, NotifyDataListener>()

    // 开始播放视频
    fun startVideo(mVideoId: Int) {
        // Clears the list and cancels the previous scope so requests for an earlier video stop.
        // minPage and maxPage are not reset here; only release() resets them.
        videoList.clear()
        this.mVideoId = mVideoId
        jobScope?.let {
            it.cancel()
            jobScope = null
        }
        jobScope = CoroutineScope(Dispatchers.IO)
        getVideoInfo()
    }

    fun addListener(tag: String, notifyDataListener: NotifyDataListener) {
        // The first listener registered under a tag is kept. To replace it, remove the tag first.
        if (!listeners.containsKey(tag)) {
            listeners[tag] = notifyDataListener
        }
    }

    fun removeListener(tag: String) {
        listeners.remove(tag)
    }

    // 获取视频信息
    private fun getVideoInfo() {
        // With no scope, before startVideo or after release, nothing is launched.
        jobScope?.launch {
            try {
                val vi = Get<VideoInfo>(Api.VIDEO_DETAIL) {
                    param("playId", mVideoId)
                }.await()

                mVideoInfo = vi
                // The list is requested only after mVideoInfo is set, because the page count in
                // getVideoList reads it.
                getVideoList(minPage)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    ToastUtil.show(e.message?.takeIf { it.isNotEmpty() } ?: "网络不给力～")
                }
            }
        }
    }

    // 获取视频列表
    private fun getVideoList(page: Int) {
        jobScope?.launch {
            try {
                val vl = Get<List<VideoListModel>>(Api.VIDEO_LISTS) {
                    param("playId", mVideoId)
                    param("page", page)
                    param("size", size)
                }.await()

                // Page count is the episode total divided by size, plus one. For example, 25
                // episodes with size 10 give 25 / 10 + 1 = 3 pages. Both values are asserted
                // non-null, so this needs getVideoInfo to have stored mVideoInfo first.
                pages = (mVideoInfo!!.shortDrama.totalEpisodes!!.toInt() / size) + 1

                // Pull-to-refresh is allowed only once the lowest loaded page is above 1.
                // Load-more is allowed while the highest loaded page is below the page count.
                canRefresh = minPage > 1
                canLoadMore = maxPage < pages

                if (vl.isNotEmpty()) {
                    vl.forEach {
                        // Items equal to one already held are skipped, so a page loaded again does
                        // not add duplicates.
                        if (!videoList.contains(it)) videoList.add(it)
                    }

                    // 通知监听者，数据发生变化
                    withContext(Dispatchers.Main) {
                        // Listeners are called on the main thread and only when the page returned
                        // items. They receive videoList itself, and its size is passed as the
                        // third argument.
                        listeners.forEach { (_, item) ->
                            item.notifyData(isLoadMore, videoList, videoList.size)
                        }
                    }
                }
            } catch (e: Exception) {
                ToastUtil.show(e.message?.takeIf { it.isNotEmpty() } ?: "网络不给力～")
            }
        }
    }

    // 加载更多
    fun loadMore() {
        // maxPage is advanced before the request and is not rolled back if the request fails.
        if (canLoadMore && maxPage < pages) {
            isLoadMore = true
            maxPage++
            getVideoList(maxPage)
        }
    }

    // 刷新数据
    fun refresh() {
        if (minPage > 1 && canRefresh) {
            isLoadMore = false
            minPage--
            getVideoList(minPage)
        }
    }

    //点赞
    fun dianZan(subPlayId: Int, result: () -> Unit) {
        jobScope?.launch {
            try {
                Get<NullParamBean>("/resource/app/shortPlay/clickLike") {
                    param("subPlayId", subPlayId)
                }.await()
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
        jobScope?.launch {
            try {
                val params = if (force) {
                    mutableMapOf(
                        "playId" to mVideoId,
                        "force" to 1
                    )
                } else {
                    mutableMapOf(
                        "playId" to mVideoId
                    )
                }
                Get<NullParamBean>(Api.UNLOCK_ALL) {
                    params.map {
                        param(it.key, it.value)
                    }
                }.await()
                withContext(Dispatchers.Main) {
                    // Marks every entry sharing the model's playSubId as type 1 before making it
                    // current.
                    unlockOneVideo(model!!)
                    currentVideoListModel = model
                    result()
                }
            } catch (e: Exception) {
                ToastUtil.show(e.message?.takeIf { it.isNotEmpty() } ?: "网络不给力～")
            }
        }
    }

    //播放
    fun play(index: Int) {
        if (videoList.size > index) {
            val model = videoList[index]
            currentVideoListModel = model
            // 播放一条视频的执行事件
            jobScope?.launch {
                try {
                    // Type 2 entries go through unlock-all instead of the play request.
                    if (model.type == 2) {
                        unlockAllVideo(model) {}
                        return@launch
                    }

                    // A first, playable entry is marked type 1 locally, with no request.
                    if (model.isFirst() && model.isPlay()) {
                        model.type = 1
                        withContext(Dispatchers.Main) {
                            // 更新数据
                            listeners.forEach { (_, item) ->
                                item.notifyData(false, videoList, videoList.size)
                            }
                        }
                        return@launch
                    }
                    val params = mutableMapOf(
                        "subPlayId" to model.playSubId
                    )
                    // VIP users add indiaKill=1 to the play request.
                    if (mVideoInfo!!.isVip) params["indiaKill"] = 1
                    val mo = Get<VideoListModel>(Api.PLAY) {
                        params.map {
                            param(it.key, it.value)
                        }
                    }.await()

                    // When the reply is not type 2, its url and status are copied onto the entry
                    // with the same playSubId.
                    if (mo.type != 2) {
                        for (item in videoList) {
                            if (item.playSubId == mo.playSubId) {
                                item.type = 1
                                item.url = mo.url
                                item.urlStatus = mo.urlStatus
                                // 更新数据
                                withContext(Dispatchers.Main) {
                                    listeners.forEach { (_, listener) ->
                                        listener.notifyData(false, videoList, videoList.size)
                                    }
                                }
                                break
                            }
                        }
                    } else {
                        // 更新数据
                        withContext(Dispatchers.Main) {
                            listeners.forEach { (_, item) ->
                                item.notifyData(false, videoList, videoList.size)
                            }
                        }
                    }

                    // Looks for the entry whose currentIndex follows the played one. If it is not
                    // type 2, a second play request fills it in.
                    for (i in videoList.indices) {
                        if (videoList[i].currentIndex == model.currentIndex + 1) {
                            if (videoList[i].type != 2) {
                                val mo1 = Get<VideoListModel>(Api.PLAY) {
                                    params.map {
                                        param(it.key, it.value)
                                    }
                                }.await()
                                if (mo1.type != 2) {
                                    videoList[i].type = 1
                                    videoList[i].url = mo1.url
                                    videoList[i].urlStatus = mo1.urlStatus
                                    // 更新数据
                                    withContext(Dispatchers.Main) {
                                        listeners.forEach { (_, item) ->
                                            item.notifyData(false, videoList, videoList.size)
                                        }
                                    }
                                    break
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    ToastUtil.show(e.message?.takeIf { it.isNotEmpty() } ?: "网络不给力～")
                }
            }
        }
    }

    // 清空所有缓存
    fun release() {
        // pages, size, isLoadMore and currentVideoListModel are left as they are.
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
        /**
         * Every call shown passes videoList.size as page.
         */
        fun notifyData(isLoadMore: Boolean, videos: List<VideoListModel>, page: Int)
    }

    // 解锁一个视频的数据显示
    fun unlockOneVideo(videoModel: VideoListModel) {
        videoList.forEach {
            if (it.playSubId == videoModel.playSubId) {
                it.type = 1
            }
        }
    }

}
