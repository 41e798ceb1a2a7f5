/*
 * Serializable holder for a banner string, integer type and value, each nullable.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class PartyBannerModel(val banner: String?, val type: Int?, val value: String?)
