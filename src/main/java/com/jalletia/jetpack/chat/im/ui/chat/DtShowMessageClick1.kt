/*
 * Opens HistoryNewDetailActivity for the story in a chat history message when its view is clicked.
 * It launches from KtxActivityManger.currentActivity and passes storyId as a string.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.base.model.ChatHisMessage
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.detail.HistoryNewDetailActivity

class DtShowMessageClick1(view: View,mFastTime: Long,message:ChatHisMessage):View.OnClickListener{
    private val mView: View=view
    private  val mFastTime: Long = mFastTime

    private val message=message

    override fun onClick(v: View?) {
        val view: View =mView
        val nowTime: Long =System.currentTimeMillis()
        // Clicks within mFastTime milliseconds of the last accepted one are ignored unless the
        // view is Checkable.
        if (nowTime - view.lastClickTime > mFastTime|| view is Checkable){
            view.lastClickTime = nowTime
            val linStoryShow:LinearLayout=mView as LinearLayout
            // Requires a current activity; a null one throws on the !! below.
            val currentActivity = KtxActivityManger.currentActivity
            HistoryNewDetailActivity.start(currentActivity!!,message.storyId.toString())
        }
    }
}
