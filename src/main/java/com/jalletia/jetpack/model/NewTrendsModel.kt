/*
 * Holds one decoded story with its author, text, like state and nested images; every field is
 * nullable, so JSON nulls decode without failing.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class NewTrendsModel(
    val avatar: String?,
    val createTime: String?,
    val imageList: List<Image>?,
    val isFirstSession: String?,
    var isLiked: String?,
    var likeCount: Int?,
    val location: String?,
    val nickname: String?,
    val sex: Int?,
    val storyDesc: String?,
    val storyId: Long?,
    val userId: Long?
) {

    @Serializable
    data class Image(
        val imageHeight: Int?,
        val imageUrl: String?,
        val imageWidth: Int?,
        val storyId: Long?,
        val storyImageId: Long?
    )
}
