/*
 * Kotlinx-serializable holder of four nullable string fields, so any of them may be null.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class InviteShareModel(
    val desc: String?,
    val logo: String?,
    val title: String?,
    val url: String?
)
