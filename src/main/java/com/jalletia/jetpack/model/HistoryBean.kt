/*
 * Serializable data record of story, user, status, time, text, coordinates, location, images and a
 * liked flag; each field has a default.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * Because of the defaults, kotlinx.serialization can decode input that leaves fields out; isLiked
 * then becomes "N".
 */
@Serializable
data class HistoryBean constructor(
    var storyId: Int = 0,
    var userId: Int = 0,
    var status: Int = 0,
    var createTime: String? = null,
    var storyDesc: String? = null,
    var longitude: String? = null,
    var latitude: String? = null,
    var location: String? = null,
    var imageList: MutableList<HistoryImgBean>? = null,
    var isLiked:String ?="N"
)
