/*
 * Serializable hobby id and name; both fields must be present when decoding, since neither has a
 * default.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class HobbyBean(
    val hobbyId : Int,
    val hobbyName : String,
)
