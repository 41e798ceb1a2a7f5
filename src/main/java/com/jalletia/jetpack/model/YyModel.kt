/*
 * Kotlinx-serializable wrapper holding one nullable boolean, which has no default value.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class YyModel(
    val returnedValue: Boolean?
)
