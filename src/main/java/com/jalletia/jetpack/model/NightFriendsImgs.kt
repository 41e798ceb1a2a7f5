package com.jalletia.jetpack.model

/** A picture of a night-list user; [isNum] shows [num], the count of the pictures left, over it. */
data class NightFriendsImgs(
    val imgUrls: String?,
    var num: Int = 0,
    var isNum: Boolean = false
)
