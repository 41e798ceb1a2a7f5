/*
 * Serializable record of four text fields, each with a default, so any of their keys may be
 * missing when decoding.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class LasterYyModel(
    val content: String? = "",
    val fromAvatar: String? = "",
    val operationTime: String? = "",
    val toAvatar: String? = "",
)
