/*
 * Mutable holder of nullable flags, two integer codes, an avatar string and a nested
 * LasterYyModel, serializable with kotlinx.serialization.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds even when any of these fields is missing from
 * the input.
 */
@Serializable
data class FriendTopModel(
    var isNight: Boolean? = false,
    var lasterYyModel:LasterYyModel?=null,
    var isNoEditStatus:Int? = 0,
    var status: Int? = 0,
    var isDisturb: Boolean? = false,
    var otherAvatar: String? = "",
)
