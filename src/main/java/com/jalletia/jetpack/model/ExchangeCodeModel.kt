/*
 * Exchange record with no defaults, so kotlinx.serialization decoding fails when any field is
 * missing.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class ExchangeCodeModel(
    val exchangeTime: String,
    val icon: String,
    val recordId: Int,
    val subTitle: String,
    val title: String,
    val type: String
)
