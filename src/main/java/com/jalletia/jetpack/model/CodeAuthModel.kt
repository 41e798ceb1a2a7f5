package com.jalletia.jetpack.model

/** The captcha's answer, sent with the SMS code request. */
data class CodeAuthModel(
    val ticket: String = "",
    val randstr: String = ""
)
