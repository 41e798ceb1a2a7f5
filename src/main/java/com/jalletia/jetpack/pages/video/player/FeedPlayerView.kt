package com.jalletia.jetpack.pages.video.player

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jalletia.jetpack.model.VideoListModel
import com.jalletia.jetpack.pages.video.FeedPlayerManager
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel

/**
 * One episode's player page. Tencent's player (device decoder and renderer) can't run here: this
 * plain stand-in keeps the episode it was given, its play state and window/fullscreen mode, and
 * reports mode changes to its callback.
 */
class FeedPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface FeedPlayerCallBack {
        fun onStartFullScreenPlay()
        fun onStopFullScreenPlay()
        fun onVideoEnd()
    }

    var playerMode: SuperPlayerDef.PlayerMode? = SuperPlayerDef.PlayerMode.WINDOW
        private set
    var isPlaying = false
        private set
    var position = -1
        private set
    var model: SuperPlayerModel? = null
        private set
    private var callBack: FeedPlayerCallBack? = null
    private var feedPlayerManager: FeedPlayerManager? = null

    fun preparePlayVideo(position: Int, videoModel: VideoListModel) {
        this.position = position
        model = videoModel.convertToSuperPlayerModel()
    }

    fun setFeedPlayerCallBack(callBack: FeedPlayerCallBack?) {
        this.callBack = callBack
    }

    fun clearFeedPlayerCallBack() {
        callBack = null
    }

    fun setFeedPlayerManager(manager: FeedPlayerManager?) {
        feedPlayerManager = manager
    }

    fun resume() {
        if (model == null) return
        feedPlayerManager?.setPlayingFeedPlayerView(this, position)
        isPlaying = true
    }

    fun pause() {
        isPlaying = false
    }

    fun stop() {
        isPlaying = false
    }

    fun destroy() {
        isPlaying = false
        model = null
        callBack = null
    }

    fun switchPlayMode(mode: SuperPlayerDef.PlayerMode) {
        if (playerMode == mode) return
        playerMode = mode
        when (mode) {
            SuperPlayerDef.PlayerMode.FULLSCREEN -> callBack?.onStartFullScreenPlay()
            SuperPlayerDef.PlayerMode.WINDOW -> callBack?.onStopFullScreenPlay()
            else -> {}
        }
    }
}
