/*
 * Kotlinx-serializable pair of nullable user id and step type, each defaulting to zero when
 * absent.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class YjzqResult(
    val userId: Long? = 0,
    val stepType: Int? = 0
)
