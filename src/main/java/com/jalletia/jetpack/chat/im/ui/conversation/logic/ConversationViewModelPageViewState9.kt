/*
 * Exposes chooseFriends as a no-argument callback bound to this view model.
 */
package com.jalletia.jetpack.chat.im.ui.conversation.logic

internal val ConversationViewModel.chooseFriendsAction: () -> Unit
    get() = this::chooseFriends
