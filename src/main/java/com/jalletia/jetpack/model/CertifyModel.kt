/*
 * Holds a certify ID string and integer real-auth ID for JSON mapping.
 */
package com.jalletia.jetpack.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson and kotlinx.serialization both use the same keys, since SerializedName matches each
 * property name.
 */
@Serializable
data class CertifyModel(
    @SerializedName("certifyId")
    val certifyId: String,
    @SerializedName("realAuthId")
    val realAuthId: Int,
)
