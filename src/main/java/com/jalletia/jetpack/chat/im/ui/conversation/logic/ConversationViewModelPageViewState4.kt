/*
 * Exposes onClickReservation as a no-argument callback bound to this view model.
 */
package com.jalletia.jetpack.chat.im.ui.conversation.logic

internal val ConversationViewModel.onClickReservationAction: () -> Unit
    get() = this::onClickReservation
