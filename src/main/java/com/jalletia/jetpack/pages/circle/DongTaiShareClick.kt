/*
 * Builds a ShareHistoryPop for a feed entry and shows it through XPopup, ignoring taps within time
 * milliseconds of the last accepted one unless the view is Checkable. The popup content depends on
 * history.type: type 0 shares the story with its first image, type 2 shares the short play, and
 * every other type shares the story with its cover image.
 */
package com.jalletia.jetpack.pages.circle

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.view.DrawableTextView
import com.jalletia.jetpack.view.pop.ShareHistoryPop
import com.lxj.xpopup.XPopup

/**
 * 防重复点击：弹出分享
 */
class DongTaiShareClick(
    private val singleClick: View,
    private val time: Long,
    private val history: History
) : View.OnClickListener {

    override fun onClick(v: View) {
        val callTime = System.currentTimeMillis()
        if (callTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = callTime
            singleClick as DrawableTextView
            val pop = when (history.type) {
                0 -> {
                    // Type 0 shares the first image. If imageList is null or empty the image is
                    // empty.
                    ShareHistoryPop(
                        singleClick.context, 2,
                        trendsId = "${history.storyId}",
                        trendsBg = history.imageList?.getOrNull(0)?.imageUrl ?: "",
                        trendsDetail = history.storyDesc ?: "",
                        trendsAvatar = "${history.avatar}",
                        trendsUserName = history.nickname ?: "",
                        storeType = history.type
                    )
                }
                // Type 2 passes 3 instead of 2 as the second argument and fills the video fields.
                // A null shortPlayInfo turns videoId into the text "null" and defaults playSubId
                // to 0.
                2->{
                    ShareHistoryPop(
                        singleClick.context, 3,
                        videoId = "${history.shortPlayInfo?.playId}",
                        playSubId = history.shortPlayInfo?.playSubId ?: 0,
                        videoBg = history.shortPlayInfo?.coverUrl ?: "",
                        storeType = history.type
                    )
                }
                else -> {
                    // Unlike type 0, the background here is history.coverUrl. A null avatar
                    // becomes the text "null", while other missing strings become empty.
                    ShareHistoryPop(
                        singleClick.context, 2,
                        trendsId = "${history.storyId}",
                        trendsBg = history.coverUrl ?: "",
                        trendsDetail = history.storyDesc ?: "",
                        trendsAvatar = "${history.avatar}",
                        trendsUserName = history.nickname ?: "",
                        storeType = history.type
                    )
                }
            }
            // Shows the popup with a shadow background and keeps the status bar visible without
            // its shadow.
            XPopup.Builder(singleClick.context).hasShadowBg(true)
                .hasStatusBar(true).hasStatusBarShadow(false)
                .asCustom(pop).show()
        }
    }
}
