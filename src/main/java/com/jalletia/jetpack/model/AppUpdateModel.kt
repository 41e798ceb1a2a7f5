/*
 * Serializable app update record of nullable strings; only isForce can be reassigned.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateModel(
    val appText: String?,
    val appUrl: String?,
    val appVersion: String?,
    val fileName: String?,
    var isForce: String?
)
