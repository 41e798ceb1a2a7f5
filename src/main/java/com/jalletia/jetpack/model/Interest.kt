package com.jalletia.jetpack.model

/** One interest (or job) to pick; [choose] marks it picked. */
data class Interest(
    val tid: Int = 0,
    val name: String = "",
    var choose: Boolean = false
)
