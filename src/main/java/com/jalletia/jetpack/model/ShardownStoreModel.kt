/*
 * Serializable record with nullable imageUrl, storyDesc and storyId, but imageWidth and
 * imageHeight are non-null and required.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class ShardownStoreModel(
    val imageUrl: String?,
    val storyDesc: String?,
    val storyId: Long?,
    val imageWidth:Int,
    val imageHeight:Int
)
