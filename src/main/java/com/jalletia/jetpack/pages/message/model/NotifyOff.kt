package com.jalletia.jetpack.pages.message.model

import kotlinx.serialization.Serializable

/**
 * An official notification: its kind (notifyType, e.g. "story_comment", "call_reminder",
 * "cancel_appointment_compensate"), who it concerns (userId, userInfo), what it says (title,
 * content, timeDesc, imgUrl), the kind's own values (variable, param) and whether its button
 * still works (buttonGray 1).
 */
@Serializable
data class NotifyOff(
    val notifyType: String? = null,
    val userId: String? = null,
    val userInfo: UserInfo? = null,
    val title: String = "",
    val content: String = "",
    val timeDesc: String? = null,
    val imgUrl: String? = null,
    val variable: String? = null,
    val param: String? = null,
    val buttonGray: Int = 0,
) {
    @Serializable
    data class UserInfo(
        val avatar: String? = null,
        val nickname: String? = null,
        val sex: Int? = null,
    )
}
