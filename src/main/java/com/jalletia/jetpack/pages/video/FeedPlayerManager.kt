package com.jalletia.jetpack.pages.video

import com.jalletia.jetpack.pages.video.player.FeedPlayerView
import com.tencent.liteav.demo.superplayer.SuperPlayerDef

/**
 * Keeps track of the one feed player that is playing, so the screen can pause, resume, leave
 * fullscreen or release it with the activity.
 */
class FeedPlayerManager {
    private var playingView: FeedPlayerView? = null
    private var playingPosition = -1

    fun setPlayingFeedPlayerView(view: FeedPlayerView?, position: Int) {
        if (playingView !== view) playingView?.pause()
        playingView = view
        playingPosition = position
    }

    /** Returns true when the playing view was fullscreen and went back to window mode. */
    fun setWindowPlayMode(): Boolean {
        val view = playingView ?: return false
        if (view.playerMode != SuperPlayerDef.PlayerMode.FULLSCREEN) return false
        view.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
        return true
    }

    fun onPause() {
        playingView?.pause()
    }

    fun onResume() {
        playingView?.resume()
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {}

    fun reset() {
        playingView?.stop()
        playingView = null
        playingPosition = -1
    }

    fun destroy() {
        playingView?.destroy()
        playingView = null
        playingPosition = -1
    }
}
