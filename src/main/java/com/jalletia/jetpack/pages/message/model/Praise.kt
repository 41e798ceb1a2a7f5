package com.jalletia.jetpack.pages.message.model

import kotlinx.serialization.Serializable

/**
 * One like of a story: who liked it (likeUserId, nickname, avatar), when, and whether the two
 * have not talked yet (isFirstSession "Y").
 */
@Serializable
data class Praise(
    val likeUserId: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val createTime: String? = null,
    var isFirstSession: String? = "N",
)
