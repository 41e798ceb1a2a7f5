package com.jalletia.jetpack.chat.im.ui.friendship.logic

/**
 * 预约底部弹窗
 *
 * @param groupId the id of the user the dialog invites
 * @param onReservation opens the dialog for the given id
 * @param goReservation sends the invitation to the given id
 */
data class ReservationBottomDialogViewState(
    val isShow: Boolean,
    val groupId: String,
    val onDismissRequest: () -> Unit,
    val onReservation: (String) -> Unit,
    val goReservation: (String) -> Unit,
)
