/*
 * Debounced click handler that builds a VideoPlayerPop with the adapter's context and the record's
 * cover URL, file id and story id, then shows it through the XPopup builder.
 */
package com.jalletia.jetpack.pages.topic

import android.view.View
import android.widget.Checkable
import com.google.android.material.imageview.ShapeableImageView
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.TopicHistoryModel
import com.jalletia.jetpack.view.pop.VideoPlayerPop
import com.lxj.xpopup.XPopup

class VideoPopClickListener(private val clickedView: View, private val time: Long, private val adapter: ToppicDongTaiAdapter, private val history: TopicHistoryModel.Record) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTimeMillis
            val view =clickedView as ShapeableImageView
            // toString() turns a null coverUrl or fileId into the text "null", and a null storyId
            // is passed as 0.
            XPopup.Builder(adapter.context)
                .asCustom(
                    VideoPlayerPop(
                        adapter.context, "", history.coverUrl.toString(),
                        history.fileId.toString(),
                        "",
                        "",
                        2,
                        history.storyId ?: 0
                    )
                ).show()
        }
    }
}
