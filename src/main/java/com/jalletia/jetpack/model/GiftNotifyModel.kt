package com.jalletia.jetpack.model

/** [num] gifts were sent on story [storeId]. */
data class GiftNotifyModel(
    val storeId: String,
    val num: Int
)
