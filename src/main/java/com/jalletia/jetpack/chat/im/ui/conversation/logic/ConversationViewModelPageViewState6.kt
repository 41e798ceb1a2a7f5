package com.jalletia.jetpack.chat.im.ui.conversation.logic

// 谁喜欢我
internal val ConversationViewModel.goLikeMeAction: () -> Unit
    get() = this::goLikeMe
