package com.jalletia.jetpack.chat.base.model

/**
 * 群资料
 */
data class GroupProfile(
    val id: String,
    val faceUrl: String,
    val name: String,
)
