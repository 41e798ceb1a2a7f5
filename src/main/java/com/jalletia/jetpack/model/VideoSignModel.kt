/*
 * A serializable holder for one nullable signature string.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoSignModel(
    val signature: String?
)
