/*
 * Serializable pair of a nullable user id and a nullable string value.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class QiMiDuModel(
    val userId: Int?,
    val value: String?
)
