package com.jalletia.jetpack.chat.im.ui.conversation.logic

// 谁看过我
internal val ConversationViewModel.goSeenMeAction: () -> Unit
    get() = this::goSeenMe
