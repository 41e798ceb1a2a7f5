/*
 * Debounced click handler that opens a record according to its type: types 0 and 1 open the story
 * detail screen keyed by storyId, and every other type opens video playback.
 */
package com.jalletia.jetpack.pages.topic

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.TopicHistoryModel
import com.jalletia.jetpack.pages.detail.HistoryNewDetailActivity
import com.jalletia.jetpack.pages.video.VideoPlayActivity

class ShortPlayClickListener(private val clickedView: View, private val time: Long,private val history: TopicHistoryModel.Record) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTimeMillis
            val view =clickedView as LinearLayout
            when (history.type) {
                0,1->{
                    // Starts from the activity tracked by KtxActivityManger rather than the view's
                    // context, and the !! throws if no current activity is recorded.
                    HistoryNewDetailActivity.start(
                        KtxActivityManger.currentActivity!!,
                        history.storyId.toString()
                    )
                }
                else ->{
                    // Missing short-play info falls back to play id 1 and an empty cover URL.
                    VideoPlayActivity.start(view.context, history.shortPlayInfo?.playId ?: 1, history.shortPlayInfo?.coverUrl ?: "")
                }
            }
        }
    }
}
