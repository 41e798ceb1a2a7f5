/*
 * Holds one serializable record of audit, certificate, media and contact fields, each of which may
 * be null.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so every constructor call must pass all eight values, with null
 * allowed for each.
 */
@Serializable
data class StartRequestModel(
    val auditStatus: String?,
    val expertCertId: Int?,
    val imageUrls: List<String?>?,
    val notPassReason: String?,
    val personAdvantage: String?,
    val personVideoUrl: String?,
    val phoneNumber: String?,
    val wxNumber: String?
)
