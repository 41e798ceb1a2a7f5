package com.jalletia.jetpack.pages.video.feedlistview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.model.VideoListModel
import com.jalletia.jetpack.pages.video.player.FeedPlayerView

/**
 * One page of the feed list: an episode's player. It reports clicks, fullscreen changes and the
 * end of the episode to its callback.
 */
class FeedListItemView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : FrameLayout(context!!, attrs) {

    interface FeedListItemViewCallBack {
        fun onItemClick(feedListItemView: FeedListItemView?, itemVideo: VideoListModel, position: Int)
        fun onStartFullScreenPlay(feedListItemView: FeedListItemView, playindex: Int)
        fun onStopFullScreenPlay(feedListItemView: FeedListItemView)
        fun unlock(position: Int, isFinish: Boolean)
    }

    val feedPlayerView: FeedPlayerView = FeedPlayerView(context!!)
    private var callBack: FeedListItemViewCallBack? = null
    private var position = -1
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // A page being dragged away stops playing.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) feedPlayerView.pause()
        }
    }

    init {
        addFeedPlayToItem()
    }

    fun bindItemData(model: VideoListModel, callBack: FeedListItemViewCallBack?, position: Int) {
        this.callBack = callBack
        this.position = position
        tag = position
        feedPlayerView.preparePlayVideo(position, model)
        feedPlayerView.setFeedPlayerCallBack(object : FeedPlayerView.FeedPlayerCallBack {
            override fun onStartFullScreenPlay() {
                this@FeedListItemView.callBack?.onStartFullScreenPlay(this@FeedListItemView, this@FeedListItemView.position)
            }

            override fun onStopFullScreenPlay() {
                this@FeedListItemView.callBack?.onStopFullScreenPlay(this@FeedListItemView)
            }

            override fun onVideoEnd() {}
        })
    }

    /** Puts the player back into this page (after fullscreen took it out). */
    fun addFeedPlayToItem() {
        if (feedPlayerView.parent === this) return
        (feedPlayerView.parent as? ViewGroup)?.removeView(feedPlayerView)
        addView(feedPlayerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun registerScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun unRegisterScrollListener(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
    }

    fun resume() {
        feedPlayerView.resume()
    }

    fun stop() {
        feedPlayerView.stop()
    }

    fun reset() {
        feedPlayerView.stop()
        feedPlayerView.clearFeedPlayerCallBack()
        callBack = null
        position = -1
    }
}
