/*
 * Defines kotlinx.serialization data classes for a nested payload in which a counter-bearing
 * wrapper holds story records, and each record holds its images.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable with no default, so the decoder's settings decide whether a missing
 * key fails.
 */
@Serializable
data class ImgStoreModel(
    val countId: Int?,
    val current: Int?,
    val maxLimit: Int?,
    val optimizeCountSql: Boolean?,
    val pages: Int?,
    val records: List<Record>?,
    val searchCount: Boolean?,
    val size: Int?,
    val total: Int?
) {
    /**
     * Defaults fill in keys absent from input; the var fields can be changed after decoding.
     */
    @Serializable
    data class Record(
        val createTime: String? = "",
        val imageList: List<Image>? = null,
        val status: Int? = 0,
        val storyId: Int? = 0,
        val userId: Int? = 0,
        var nickname: String? = "",
        var avatar: String? = "",
        var storyDesc: String? = "",
        var location: String? = "",
        val isLocal: Boolean = false,
        var type: Int = 0,
        var fileId: String? = "",
        var coverUrl: String? = ""
    ) {
        /**
         * Unlike Record, storyId here is a Long.
         */
        @Serializable
        data class Image(
            val imageHeight: Int?,
            val imageUrl: String?,
            val imageWidth: Int?,
            val storyId: Long?,
            val storyImageId: Long?
        )
    }
}
