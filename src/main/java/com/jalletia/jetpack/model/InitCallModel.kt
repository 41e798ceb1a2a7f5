/*
 * Serializable holder for three nullable strings, any of which may be null.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class InitCallModel(
    val returnedValue: String?,
    val roomId: String?,
    val text: String?
)
