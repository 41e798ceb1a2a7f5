package com.jalletia.jetpack.model

/** The remark (display name) set for user [userId]. */
data class RemarkModel(
    val userId: String,
    val remark: String
)
