/*
 * Models a paged list of gift records for kotlinx.serialization, with paging fields such as
 * current, size and total, the sort orders, and the records themselves. Every property is
 * nullable, so an explicit JSON null decodes without error.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class GiftRecord(
    val countId: String?,
    val current: Int?,
    val maxLimit: Int?,
    val optimizeCountSql: Boolean?,

    val orders: List<Order?>?,
    val records: List<Record?>?,
    val searchCount: Boolean?,
    val size: Int?,
    val total: Int?
) {
    /**
     * Pairs a column name with an ascending flag.
     */
    @Serializable
    data class Order(
        val asc: Boolean?,
        val column: String?
    )

    /**
     * Holds one gift, with the from fields for the sender beside the user fields. giftAmount is a
     * String while exchangeAmount is a Double.
     */
    @Serializable
    data class Record(

        val avatar: String?,
        val exchangeAmount: Double?,
        val fromAvatar: String?,
        val fromNickname: String?,
        val fromUserId: Long?,
        val giftAmount: String?,
        val giftConfigId: Int?,
        val giftIcon: String?,
        val giftName: String?,
        val giftStatus: Int?,
        val giftType: Int?,
        val nickname: String?,
        val receiveTime: String?,
        val createTime: String?,
        val userGiftRecordId: Long?,
        val userId: Long?
    )
}
