/*
 * Describes one page of income records decoded with kotlinx.serialization, holding paging
 * counters, sort orders and the records themselves in one immutable value.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property and every list element is nullable, so an explicit JSON null decodes without
 * error, and callers must check each value before use.
 */
@Serializable
data class MyIncomeModel(

    @SerialName("countId") val countId: String?,
    @SerialName("current") val current: Int?,
    @SerialName("maxLimit") val maxLimit: Int?,
    @SerialName("optimizeCountSql") val optimizeCountSql: Boolean?,
    @SerialName("orders") val orders: List<Order?>?,
    @SerialName("pages") val pages: Int?,
    @SerialName("records") val records: List<Record?>?,
    @SerialName("searchCount") val searchCount: Boolean?,
    @SerialName("size") val size: Int?,
    @SerialName("total") val total: Int?

) {
    /**
     * One sort rule, pairing a column name with whether it sorts ascending.
     */
    @Serializable
    data class Order(
        @SerialName("asc") val asc: Boolean?,
        @SerialName("column") val column: String?
    )

    /**
     * incomeAmount stays a String rather than a number, so any sum needs a parse step, while
     * userId and userIncomeRecordId use Long instead of Int.
     */
    @Serializable
    data class Record(
        @SerialName("content") val content: String?,
        @SerialName("createTime") val createTime: String?,
        @SerialName("incomeAmount") val incomeAmount: String?,
        @SerialName("incomeCount") val incomeCount: Int?,
        @SerialName("incomeSourceId") val incomeSourceId: Int?,
        @SerialName("incomeType") val incomeType: Int?,
        @SerialName("nickname") val nickname: String?,
        @SerialName("phoneNumber") val phoneNumber: String?,
        @SerialName("sessionId") val sessionId: String?,
        @SerialName("userId") val userId: Long?,
        @SerialName("userIncomeRecordId") val userIncomeRecordId: Long?

    )
}
