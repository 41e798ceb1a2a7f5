/*
 * Describes one story's detail for kotlinx.serialization, with every field nullable so JSON nulls
 * decode, and its pictures nested as Image entries.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * isLiked is the only var, so the like state can change in place while the other fields stay
 * fixed.
 */
@Serializable
data class HistoryDetailModel(
    val imageList: List<Image?>?,
    val interactionQuantity: Int?,
    var isLiked: String?,
    val latitude: String?,
    val location: String?,
    val longitude: String?,
    val status: Int?,
    val storyDesc: String?,
    val storyId: Int?,
    val userId: Int?
) {
    @Serializable
    data class Image(
        val imageHeight: Int?,
        val imageUrl: String?,
        val imageWidth: Int?,
        val storyId: Int?,
        val storyImageId: Int?
    )
}
