/*
 * Starts VideoPlayActivity for a video message when its RelativeLayout is clicked. It passes
 * videoId as an Int and videoBg, and launches from the view's own context rather than the current
 * activity.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.jalletia.jetpack.chat.base.model.VideoMessage
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.video.VideoPlayActivity

class VideoShowClick1(view: View,mFastTime: Long,message:VideoMessage):View.OnClickListener{
    private val mView: View=view
    private  val mFastTime: Long = mFastTime

    private val message=message

    override fun onClick(v: View?) {
        val view: View =mView
        val nowTime: Long =System.currentTimeMillis()
        // Clicks closer than mFastTime milliseconds to the last accepted one are ignored, except
        // on Checkable views.
        if (nowTime - view.lastClickTime > mFastTime|| view is Checkable){
            view.lastClickTime = nowTime
            val ivVideo=mView as RelativeLayout
            VideoPlayActivity.start(ivVideo.context,message.videoId.toInt(),message.videoBg)
        }
    }
}
