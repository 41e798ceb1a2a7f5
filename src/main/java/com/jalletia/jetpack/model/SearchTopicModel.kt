/*
 * Holds a topic's name, id and heat, both as a number and as display text, with every field
 * nullable.
 */
package com.jalletia.jetpack.model

@kotlinx.serialization.Serializable
data class SearchTopicModel(
    val name: String?,
    val topicId: Int?,
    val totalHeat: Int?,
    val totalHeatStr: String?
)
