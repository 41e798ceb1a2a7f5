/*
 * Holds one page of invite income records plus its paging counters, decoded with
 * kotlinx.serialization; every property is nullable.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class InviteIncomeModel(
    val countId: String?,
    val current: Int?,
    val maxLimit: Int?,
    val optimizeCountSql: Boolean?,
    val pages: Int?,
    val records: List<Record?>?,
    val searchCount: Boolean?,
    val size: Int?,
    val total: Int?
) {
    /**
     * Only isHelp has a default, so a Record built or decoded without it gets an empty string.
     */
    @Serializable
    data class Record(
        val amount: String?,
        val avatar: String?,
        val inviteUserId: Int?,
        val nickname: String?,
        val recordId: Int?,
        val isHelp: String? = ""
    )
}
