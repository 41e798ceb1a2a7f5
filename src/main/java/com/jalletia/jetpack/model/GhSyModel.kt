/*
 * Holds one paged result as kotlinx-serializable data: paging counters plus an optional list of
 * nested records.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class GhSyModel(
    val countId: String?,
    val current: Int?,
    val maxLimit: Int?,
    val records: List<Record>?,
    val searchCount: Boolean?,
    val size: Int?,
    val total: Int?
) {
    /**
     * Every Record field has a default, so a record with missing keys still decodes, getting an
     * empty string or zero.
     */
    @Serializable
    data class Record(
        val createTime: String? = "",
        val incomeSourceId: Int? = 0,
        val incomeSourceName: String? = "",
        val incomeType: Int? = 0,
        val incomeTypeStr: String? = "",
        val unionIncomeAmount: String? = ""
    )
}
