/*
 * Serializable wrapper around a single non-null content string, required when decoding.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class QRCodeModel(val content: String)
