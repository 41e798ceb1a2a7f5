package com.jalletia.jetpack.exoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * A list item's video frame. The one shared player view and its controller are moved into the
 * item that becomes active (PageListPlayer.togglePlay), and leave it when another takes them.
 */
class WrapperPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var isPlaying = false
        private set

    fun onActive(playerView: StyledPlayerView, controlView: StyledPlayerControlView) {
        attach(playerView)
        attach(controlView)
    }

    fun inActive() {
        isPlaying = false
    }

    fun onPlayerStateChanged(isPlaying: Boolean, playbackState: Int) {
        this.isPlaying = isPlaying
    }

    fun onControllerVisibilityChange(visibility: Int, ended: Boolean) {}

    private fun attach(view: View) {
        if (view.parent === this) return
        (view.parent as? ViewGroup)?.removeView(view)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
