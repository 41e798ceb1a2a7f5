package com.jalletia.jetpack.model

/** A school found by name. */
data class School(
    val schoolName: String = ""
)
