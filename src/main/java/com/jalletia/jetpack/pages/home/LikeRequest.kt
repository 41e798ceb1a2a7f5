package com.jalletia.jetpack.pages.home

import kotlinx.serialization.Serializable

/**
 * Body of a like: whom (userId), how (type: "like", "superLike" ...), the story liked (if any),
 * a count, and where in the app it was done (operatePosition, e.g. "首页").
 */
@Serializable
data class LikeRequest(
    val userId: String,
    val type: String,
    val storyId: String = "",
    val count: Int = 0,
    val operatePosition: String = ""
)
