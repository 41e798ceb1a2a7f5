package com.jalletia.jetpack.chat.im.ui.friendship.logic

/**
 * 预约成功后顶部的提示条
 *
 * @param groupId the id of the invited user
 * @param topServation shows the bar for the given id
 */
data class ReservationTopViewState(
    val isShow: Boolean,
    val groupId: String,
    val topServation: (String) -> Unit,
)
