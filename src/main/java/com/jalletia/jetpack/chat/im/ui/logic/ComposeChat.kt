package com.jalletia.jetpack.chat.im.ui.logic

import com.jalletia.jetpack.chat.base.provider.IMessageProvider
import com.jalletia.jetpack.chat.im.provider.ChatAccountProvider
import com.jalletia.jetpack.chat.im.provider.ChatConversationProvider
import com.jalletia.jetpack.chat.im.provider.ChatFriendshipProvider
import com.jalletia.jetpack.chat.im.provider.ChatGroupProvider
import com.jalletia.jetpack.chat.im.provider.ChatMessageProvider

/**
 * 聊天能力的统一入口；App.onCreate 中 accountProvider.init 之后可用
 */
object ComposeChat {

    val accountProvider = ChatAccountProvider()

    val messageProvider: IMessageProvider = ChatMessageProvider()

    val conversationProvider = ChatConversationProvider()

    val friendshipProvider = ChatFriendshipProvider()

    val groupProvider = ChatGroupProvider()
}
