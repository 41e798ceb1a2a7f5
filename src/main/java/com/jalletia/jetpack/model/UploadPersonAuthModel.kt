/*
 * Serializable record pairing two image URLs with a result code, user id and optional failure
 * reason.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class UploadPersonAuthModel(
    val imageUrlA: String?,
    val imageUrlB: String?,
    val result: Int?,
    val userId: Int?,
    val failReason: String? = "",
)
