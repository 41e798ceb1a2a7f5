package com.jalletia.jetpack.chat.im.ui

/**
 * 平台公告
 */
data class ImInfoResponseList(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val createTime: String? = null,
)
