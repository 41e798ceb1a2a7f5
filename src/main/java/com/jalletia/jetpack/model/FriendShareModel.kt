/*
 * Describes a serializable result with nullable current, size and total numbers and a list of
 * records, each holding avatar, nickname and user id.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class FriendShareModel(
    val current: Int?,
    val records: List<Record>?,
    val size: Int?,
    val total: Int?
) {
    @Serializable
    data class Record(
        val avatar: String?,
        val nickname: String?,
        val userId: Int?
    )
}
