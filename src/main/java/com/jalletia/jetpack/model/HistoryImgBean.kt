/*
 * Holds a story's image URL with its width and height, for kotlinx.serialization.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to zero or empty, so absent fields still decode.
 */
@Serializable
data class HistoryImgBean(
    var storyId: Int?=0,                      // 故事Id
    var imageUrl: String?="",    // 故事图片
    var imageWidth:Int?=0,           // 故事图片宽度
    var imageHeight:Int?=0          // 故事图片高度
)
