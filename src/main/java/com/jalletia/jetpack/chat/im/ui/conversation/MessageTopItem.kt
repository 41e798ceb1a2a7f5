package com.jalletia.jetpack.chat.im.ui.conversation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.chat.im.ui.conversation.logic.ConversationPageViewState

internal class MessageTopItem(
    private val pageViewState: ConversationPageViewState
) {
    /**
     * Delegates this list slot's content to pageViewState.messageTop().
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        pageViewState.messageTop()
    }
}

/**
 * 会话列表顶部：我的预约，以及点赞、喜欢、通知、到访四个入口和各自的未读数。
 */
@Composable
private fun ConversationPageViewState.messageTop() {
    Column(modifier = Modifier.fillMaxWidth()) {
        val userInfoList = dateUser?.userInfoList
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoRipple { onClickReservation() }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "我的预约", color = Color.Black, fontSize = 16.sp, modifier = Modifier.weight(1f))
            Text(
                text = if (!userInfoList.isNullOrEmpty()) "已预约" else "暂无预约",
                color = Color(0xFF828282),
                fontSize = 14.sp
            )
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            MessageTopEntry("点赞", msCount?.dzCount ?: 0, goPraise)
            MessageTopEntry("喜欢", msCount?.likeCount ?: 0, goLikeMe)
            MessageTopEntry("通知", msCount?.systemNotifyCount ?: 0, goOff)
            MessageTopEntry("到访", msCount?.seenCount ?: 0, goSeenMe)
        }
    }
}

@Composable
private fun MessageTopEntry(title: String, count: Int, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .clickableNoRipple { onClick() }
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, color = Color.Black, fontSize = 14.sp)
        // The count shows only while it is above 0.
        if (count > 0) {
            Text(text = "$count", color = Color(0xFFFC5D68), fontSize = 12.sp)
        }
    }
}
