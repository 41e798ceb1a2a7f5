/*
 * Carries one page of generic records with paging counters; pages defaults to 0 and is non-null,
 * while current defaults to 1.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class PageListModel<T>(
    val countId: Int?,
    val current: Int? = 1,
    val maxLimit: Int?,
    val optimizeCountSql: Boolean?,
    val records: List<T>?,
    val searchCount: Boolean?,
    val size: Int?,
    val pages: Int = 0,  // 给一个默认值
    val total: Int?
)
