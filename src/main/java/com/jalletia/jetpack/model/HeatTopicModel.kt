/*
 * Holds a kotlinx-serializable topic record with its id, name and total heat as both a number and
 * a string, all nullable.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class HeatTopicModel(
    val name: String?,
    val topicId: Int?,
    val totalHeat: Int?,
    val totalHeatStr: String?
)
