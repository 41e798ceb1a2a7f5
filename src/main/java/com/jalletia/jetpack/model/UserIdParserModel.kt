/*
 * Serializable wrapper for one non-null integer user id, so decoding fails if that field is
 * missing.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class UserIdParserModel(
    val userId: Int
)
