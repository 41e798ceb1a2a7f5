/*
 * Serializable message with an integer type code, a target user ID that defaults to 0, and an
 * optional SocketData payload.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class SocketModel(
    var wsMessageType:Int,
    var toUserID:Long?=0,
    var data: SocketData?=null

    )
