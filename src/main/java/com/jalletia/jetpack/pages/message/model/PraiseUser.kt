package com.jalletia.jetpack.pages.message.model

import kotlinx.serialization.Serializable

/**
 * A like I received: who (avatar, nickname), when (dzTime), on which story (storyId) or comment
 * (commentId, content), and the story's picture: coverUrl for a video story (type 1), image
 * otherwise.
 */
@Serializable
data class PraiseUser(
    val avatar: String? = null,
    val nickname: String = "",
    val content: String? = null,
    val dzTime: String = "",
    val type: Int = 0,
    val coverUrl: String = "",
    val image: String? = null,
    val storyId: Int = 0,
    val commentId: String? = null,
)
