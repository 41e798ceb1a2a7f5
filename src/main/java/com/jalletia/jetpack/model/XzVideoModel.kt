/*
 * Serializable model of a paged response holding video records, paging counters and sort orders;
 * every property is nullable, so JSON nulls decode without error.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class XzVideoModel(
    val countId: String?,
    val current: Int?,
    val maxLimit: Int?,
    val orders: List<Order?>?,
    val pages: Int?,
    val records: List<Record>?,
    val searchCount: Boolean?,
    val size: Int?,
    val total: Int?
) {
    @Serializable
    data class Order(
        val asc: Boolean?,
        val column: String?
    )

    /**
     * Each record carries a cover address, a numeric play id and a title.
     */
    @Serializable
    data class Record(
        val coverUrl: String?,
        val playId: Int?,
        val title: String?
    )
}
