/*
 * Exposes goPraise as a no-argument callback bound to this view model.
 */
package com.jalletia.jetpack.chat.im.ui.conversation.logic

internal val ConversationViewModel.goPraiseAction: () -> Unit
    get() = this::goPraise
