/*
 * Holds one paged result for kotlinx.serialization: page counters and totals around a nullable
 * list of records.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class GhTxModel(
    val countId: String?,
    val current: Int?,
    val maxLimit: Int?,
    val records: List<Record>?,
    val size: Int?,
    val total: Int?
) {

    /**
     * Each field has a default, so keys missing from the input decode as empty strings or status
     * 0.
     */
    @Serializable
    data class Record(
        val createTime: String? = "",
        val withdrawPigCoin: String? = "",
        val withdrawPrice: String? = "",
        val withdrawStatus: Int? = 0
    )
}
