/*
 * Opens the detail page for a feed entry, choosing the screen by history.type: types 0 and 1 go to
 * the story detail page, and every other type goes to the short-play player. Taps within time
 * milliseconds of the last accepted one are ignored unless the view is Checkable.
 */
package com.jalletia.jetpack.pages.circle

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.detail.HistoryNewDetailActivity
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.pages.video.VideoPlayActivity

/**
 * 防重复点击：打开动态详情或短剧播放
 */
class DongTaiDetailClick(
    private val singleClick: View,
    private val time: Long,
    private val history: History
) : View.OnClickListener {

    override fun onClick(v: View) {
        val callTime = System.currentTimeMillis()
        if (callTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = callTime
            singleClick as LinearLayout
            when (history.type) {
                0, 1 -> {
                    // currentActivity!! throws if no activity is tracked, and a null storyId
                    // becomes the text "null".
                    HistoryNewDetailActivity.start(
                        KtxActivityManger.currentActivity!!,
                        "${history.storyId}"
                    )
                }
                else -> {
                    // Missing short-play info falls back to play id 1 and an empty cover URL.
                    VideoPlayActivity.start(
                        singleClick.context,
                        history.shortPlayInfo?.playId ?: 1, history.shortPlayInfo?.coverUrl ?: ""
                    )
                }

            }
        }
    }
}
