/*
 * Serializable item with an image URL, an Int selected value and two non-null texts.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class QinMiItemModel(
    val imgUrl: String,
    val selected: Int,
    val text1: String,
    val text2: String
)
