/*
 * One page of orders decoded with kotlinx.serialization; every field is nullable, so JSON null
 * values decode without error.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderListModel(
    val current : Int?,
    val records : List<Record>?,
    val size : Int?,
    val total : Int?
) {
    /**
     * This class must stay serializable so that records can decode.
     */
    @Serializable
    data class Record(
        val commodityImg: String?,
        val commodityName: String?,
        val commodityType: Int?,
        val orderNo: String?,
        val orderStatus: Int?,
        val orderTime: String?
    )
}
