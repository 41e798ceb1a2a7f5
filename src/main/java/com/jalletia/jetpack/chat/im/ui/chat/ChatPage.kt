package com.jalletia.jetpack.chat.im.ui.chat

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatPageAction
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatTopBar
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.pages.user.ChatMoreActivity

/**
 * 聊天页：顶部栏、消息列表（最新一条在底部）、底部输入区；送礼面板打开时盖在上面
 */
@Composable
fun ChatPage(chatViewModel: ChatViewModel, chatPageAction: ChatPageAction, activity: AppCompatActivity) {
    val viewState = chatViewModel.chatPageViewState
    val listState = viewState.listState
    // Older messages load when the oldest one held comes into view.
    val reachedOldest by remember {
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            last >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    LaunchedEffect(reachedOldest) {
        val load = chatViewModel.loadMessageViewState
        if (reachedOldest && !load.loading && !load.loadFinish) {
            chatViewModel.loadMoreMessage()
        }
    }
    Box(modifier = Modifier.fillMaxSize().background(Color(0xFFF7F7F7))) {
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
            ChatTopBar(
                title = viewState.topBarTitle,
                chat = viewState.chat,
                avatar = chatViewModel.avatar,
                qinmidu = chatViewModel.detailQinmiDu.ifEmpty { chatViewModel.qinmidu },
                chatViewModel = chatViewModel,
                action = { ChatMoreActivity.start(activity, viewState.chat.id, chatViewModel.name, chatViewModel.avatar, chatViewModel.isFriend, chatViewModel.remark) },
            )
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                state = listState,
                reverseLayout = true,
            ) {
                viewState.messages.forEach { message ->
                    item(contentType = message::class.simpleName) {
                        MessagePanelItemContent(chatViewModel, viewState, message, chatPageAction)(this)
                    }
                }
            }
            ChatPageBottomBar(chatViewModel, activity)
        }
        if (chatViewModel.showGift) {
            ShowGift(chatViewModel, onDialogDismiss = { chatViewModel.onGiftDismiss() }) { gift, count ->
                chatViewModel.sendGift(gift, count)
            }
        }
    }
}
