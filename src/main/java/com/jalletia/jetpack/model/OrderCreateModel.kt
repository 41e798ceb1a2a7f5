/*
 * Serializable holder for an order number, which may be null.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderCreateModel(
    val orderNo: String?
)
