/*
 * Models one page of coupon records decoded with kotlinx.serialization, where every field is
 * nullable.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * The outer fields describe paging, and records holds the items, any of which may be null.
 */
@Serializable
data class CouponModel(
    val countId: Long?,
    val current: Int?,
    val maxLimit: Int?,
    val optimizeCountSql: Boolean?,
    val pages: Int?,
    val records: List<Record?>?,
    val searchCount: Boolean?,
    val size: Int?,
    val total: Int?
){
    /**
     * icon alone has a default, so default decoding lets it be absent.
     */
    @Serializable
    data class Record(
        val expire: String?,
        val isTodayExpire: String?,
        val remark: String?,
        val ticketId: Long?,
        val ticketStatus: Int?,
        val usageTime: String?,
        val name: String?,
        val icon: String?=""
    )
}
