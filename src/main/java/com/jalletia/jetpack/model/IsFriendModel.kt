/*
 * Kotlinx-serializable mutable holder of a nullable Int, isFriend, which defaults to 0 when
 * omitted.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class IsFriendModel(

    var isFriend :Int ?=0
)
