package com.jalletia.jetpack.model

/** The "business" part of a speech-recognition (iFlytek) request: the task or its settings. */
data class Business(
    val task_id: String? = null,
    val accent: String? = null,
    val language: String? = null,
    val domain: String? = null,
    val request_id: String? = null
)
