/*
 * Holds one page of withdrawal records decoded with kotlinx.serialization: the outer class carries
 * paging counters and sort orders, Order describes one sort column, and Record describes one
 * withdrawal.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * pages is the only outer field with a default, so input without it decodes with pages set to 0.
 */
@Serializable
data class WithdrawRecordModel(
    val countId: String?,
    val current: Int?,
    val maxLimit: Int?,
    val optimizeCountSql: Boolean?,
    val orders: List<Order?>?,
    val records: List<Record>?,
    val searchCount: Boolean?,
    val size: Int?,
    val pages: Int  = 0,
    val total: Int?
) {
    /**
     * One sort entry: a column name and whether it sorts ascending.
     */
    @Serializable
    data class Order(
        val asc: Boolean?,
        val column: String?
    )

    /**
     * Amounts and times stay as strings and are not parsed here; payRealName alone has a default,
     * so it may be omitted.
     */
    @Serializable
    data class Record(
        val auditStatus: Int?,
        val auditTime: String?,
        val exchangeType: Int?,
        val orderId: String?,
        val outBizNo: String?,
        val payAccount: String?,
        val payDate: String?,
        val payRealName: String?="",
        val remark: String?,
        val userId: Long?,
        val withdrawPrice: String?,
        val withdrawPriceRemark: String?,
        val integralRemark: String?,
        val failReason: String?,
        val withdrawRecordId: Long?,
        val withdrawStatus: Int?,
        val withdrawType: Int?,
        val createTime: String?,
    )
}
