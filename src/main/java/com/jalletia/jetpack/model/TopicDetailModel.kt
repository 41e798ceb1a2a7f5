/*
 * Holds one topic's details for kotlinx serialization; all five fields may be null.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class TopicDetailModel(
    val name: String?,
    val todayDiscuss: String?,
    val todayRead: String?,
    val topicId: Int?,
    val topicTag: Int?
)
