package com.jalletia.jetpack.model

/** A speech-recognition (iFlytek) request: common, business and, when creating a task, data. */
data class IFLKCheckModel(
    val common: Common,
    val business: Business,
    val data: Data? = null
)
