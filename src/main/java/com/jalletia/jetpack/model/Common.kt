package com.jalletia.jetpack.model

/** The "common" part of a speech-recognition (iFlytek) request: the app's id. */
data class Common(
    val app_id: String
)
