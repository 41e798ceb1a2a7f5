package com.jalletia.jetpack.pages.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.liteav.demo.superplayer.SuperPlayerModel

/**
 * The story and profile video player. Tencent's player (licence, device decoder and renderer)
 * can't run here: this plain stand-in keeps the model it was asked to play and its play state,
 * and tells its callback when playback starts.
 */
class SuperPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnSuperPlayerViewCallback {
        fun onStartFullScreenPlay()
        fun onStopFullScreenPlay()
        fun onClickFloatCloseBtn()
        fun onClickSmallReturnBtn()
        fun onStartFloatWindowPlay()
        fun onError(errorCode: Int)
        fun onShowCacheListClick()
        fun onPlaying()
        fun onPlayEnd()
    }

    var model: SuperPlayerModel? = null
        private set
    var isPlaying = false
        private set
    var isInfoGone = false
        private set
    private var callback: OnSuperPlayerViewCallback? = null

    fun setPlayerViewCallback(callback: OnSuperPlayerViewCallback?) {
        this.callback = callback
    }

    /** Hides the title and info bar over the picture. */
    fun setGoneInfo() {
        isInfoGone = true
    }

    fun playWithModelNeedLicence(model: SuperPlayerModel) {
        this.model = model
        isPlaying = true
        callback?.onPlaying()
    }

    fun onPause() {
        isPlaying = false
    }

    fun onResume() {
        if (model != null) isPlaying = true
    }

    fun resetPlayer() {
        isPlaying = false
    }

    fun release() {
        isPlaying = false
        model = null
    }
}
