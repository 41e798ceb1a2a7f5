package com.jalletia.jetpack.pages.user

import kotlinx.serialization.Serializable

/** A reply whose data the caller does not read. */
@Serializable
data class CommonResponse(
    val code: Int = 0,
    val msg: String? = null,
)

/** A reply carrying data of type T. */
@Serializable
data class CommonResponse2<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null,
)
