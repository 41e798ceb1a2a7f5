/*
 * Holds a kotlinx-serializable record of an icon, an open flag and a URL, each allowed to be null.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class HdDetail(
    val icon: String?,
    val openStatus: Boolean?,
    val url: String?
)
