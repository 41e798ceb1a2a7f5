/*
 * Serializable record pairing nullable resource strings with a nullable integer type.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class MusicModelItem(
    val resources: List<String?>?,
    val type: Int?
)
