/*
 * Holds one help entry, a question with its answer, serialized with kotlinx.serialization.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class HelpModel(
    val answer: String?,
    val helpId: Int?,
    val question: String?,
    val questionCode: String?,
    val questionType: String?
)
