package com.jalletia.jetpack.model

/** A chosen charge setting: which charge ([type]) and its [level]. */
data class SetShouFeiModel(
    val type: Int,
    val level: Int
)
