/*
 * Models a result holding paging counters, a list of Order sort entries and a list of commodity
 * Record entries, all serialized together by kotlinx.serialization.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable with no default, so readers must null-check each value, including
 * elements of orders.
 */
@Serializable
data class IntegralShopModel(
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
     * Prices and the exchange integral are held as strings, while ids and counts are integers.
     */
    @Serializable
    data class Record(
        val commodityDesc: String?,
        val commodityExchangeIntegral: String?,
        val commodityId: Int?,
        val commodityMarketPrice: String?,
        val commodityName: String?,
        val commoditySalePrice: String?,
        val commodityTag: String?,
        val commodityType: Int?,
        val commodityUnit: String?,
        val imgUrls: String?,
        val mainImgUrl: String?,
        val popularity: Int?,
        val saleNum: Int?
    )
}
