/*
 * Serializable share data; decoding fails unless all four non-null string fields are present.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class ShareInfo(
    val title: String,
    val desc: String,
    val url: String,
    val logo: String
)
