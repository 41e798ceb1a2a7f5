/*
 * Serializable job record in which every field may be null; only shareInfo has a default, so only
 * it may be absent when decoding.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class JobModel(
    val icon: String?,
    val pigCoin: String?,
    var status: Int?,
    val taskName: String?,
    val type: String?,
    val shareInfo: ShareInfo? = null,
)
