/*
 * Holds four nullable strings; by default kotlinx.serialization requires each key to be present.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class XzVideoDetailModel(
    val avatar: String?,
    val secondTitle: String?,
    val thirdTitle: String?,
    val title: String?
)
