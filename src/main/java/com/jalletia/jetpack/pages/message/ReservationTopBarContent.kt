/*
 * Shows the chat page top bar, titled for reserving friends when type is 1 and for calling friends
 * otherwise.
 */
package com.jalletia.jetpack.pages.message

import androidx.compose.runtime.Composable
import com.jalletia.jetpack.chat.im.ui.chat.ChatPageTopBar

/**
 * 顶部导航栏UI
 */
internal class ReservationTopBarContent(private val type:Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ChatPageTopBar(title = if (type==1) "预约好友" else "呼叫好友")
    }
}
