package com.jalletia.jetpack.model

/** A story's like changed: [isDianzan] is "Y" when it is now liked. */
data class ZanModel(
    val storeId: String,
    val isDianzan: String
)
