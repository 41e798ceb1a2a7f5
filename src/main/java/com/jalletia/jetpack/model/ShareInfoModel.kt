/*
 * Share data with every field nullable, so explicit JSON nulls decode without failing.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class ShareInfoModel(
    val content: String?,
    val logo: String?,
    val shareUrl: String?,
    val title: String?
)
