/*
 * Opens a private chat with the record's user when the view is tapped, after a time-based debounce
 * on the clicked view. On a first session it sets the record's flag to "N" and refreshes that
 * adapter row before navigating, and it passes the first-session state to the chat screen.
 */
package com.jalletia.jetpack.pages.topic

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.TopicHistoryModel

class ChatClickListener(private val clickedView: View, private val time: Long,private val history: TopicHistoryModel.Record, private val adapter: ToppicDongTaiAdapter,private val position:Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTimeMillis
            val view =clickedView as ImageView
            var isFirst = false
            // Only the exact string "Y" counts as a first session; any other value leaves isFirst
            // false and skips the row refresh.
            if (history.isFirstSession == "Y") {
                isFirst = true
                history.isFirstSession="N"
                adapter.notifyItemChanged(position)
            }
            ChatActivity.navTo(adapter.context,Chat.PrivateChat(history.userId.toString()),history.avatar?:"",isFirst)
        }
    }
}
