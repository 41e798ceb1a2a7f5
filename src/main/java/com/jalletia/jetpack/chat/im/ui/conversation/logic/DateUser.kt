package com.jalletia.jetpack.chat.im.ui.conversation.logic

/**
 * 当前用户的约会（预约）
 *
 * @param userInfoList the two people of the booked date, empty or null when there is none
 */
data class DateUser(
    val userInfoList: List<UserInfo>? = null,
) {
    data class UserInfo(
        val userId: String? = null,
        val nickname: String? = null,
        val avatar: String? = null,
    )
}
