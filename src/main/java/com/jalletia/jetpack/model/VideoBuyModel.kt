/*
 * A kotlinx.serialization model of one page of results, with paging counters and sort orders
 * around a list of Record rows.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * All properties are nullable with no defaults, so decoding requires each key unless Json sets
 * explicitNulls to false.
 */
@Serializable
data class VideoBuyModel(
    val countId: String?,
    val current: Int?,
    val maxLimit: Int?,
    val orders: List<Order?>?,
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
     * Property names such as palySubId must match input keys exactly, since no SerialName is
     * given.
     */
    @Serializable
    data class Record(
        val buyType: Int?,
        val coverUrl: String?,
        val createTime: String?,
        val palySubId: Int?,
        val pigCoin: Double?,
        val playId: Int?,
        val playSubTitle: String?,
        val playTitle: String?,
        val playletId: Int?,
        val remark: String?,
        val userId: Int?
    )
}
