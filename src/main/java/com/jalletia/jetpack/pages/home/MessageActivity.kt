package com.jalletia.jetpack.pages.home

import android.content.Context
import android.view.View
import com.jalletia.jetpack.pages.message.LikeMeActivity
import com.jalletia.jetpack.pages.message.OffMsgActivity
import com.jalletia.jetpack.pages.message.PraiseMeActivity
import com.jalletia.jetpack.pages.message.ReservationActivity
import com.jalletia.jetpack.pages.message.SeenMeActivity

/**
 * 消息页入口：点赞、喜欢、通知、到访与预约各自的页面
 */
object MessageActivity {

    /**
     * Opens the page of the entry titled [title]; [entry] and [icon] are the row and its icon
     * the user tapped.
     */
    fun go(context: Context, title: String, entry: View, icon: View) {
        when (title) {
            "点赞" -> PraiseMeActivity.navTo(context)
            "喜欢" -> LikeMeActivity.start(context)
            "通知" -> OffMsgActivity.start(context)
            "到访" -> SeenMeActivity.start(context)
        }
    }

    // 我的预约
    fun goWord(context: Context) {
        ReservationActivity.start(context, ReservationActivity.RESERVATION_TYPE)
    }
}
