/*
 * Opens a VideoPlayerPop over the adapter's context to play a feed entry's video, passing its
 * cover URL, fileId and storyId. Taps within time milliseconds of the last accepted one are
 * dropped unless the view is Checkable.
 */
package com.jalletia.jetpack.pages.circle

import android.view.View
import android.widget.Checkable
import com.google.android.material.imageview.ShapeableImageView
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.view.pop.VideoPlayerPop
import com.lxj.xpopup.XPopup

/**
 * 防重复点击：弹出视频播放
 */
class DongTaiVideoClick(
    private val singleClick: View,
    private val time: Long,
    private val adapter: DongTaiAdapter,
    private val history: History,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val callTime = System.currentTimeMillis()
        if (callTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = callTime
            singleClick as ShapeableImageView
            // A null coverUrl or fileId arrives as the text "null" through the string templates,
            // and a null storyId becomes 0.
            XPopup.Builder(adapter.context).asCustom(
                VideoPlayerPop(
                    adapter.context, "", "${history.coverUrl}",
                    "${history.fileId}", "", "", 2,
                    history.storyId ?: 0,
                )
            ).show()
        }
    }
}
