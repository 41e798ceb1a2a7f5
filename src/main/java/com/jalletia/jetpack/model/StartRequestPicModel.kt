package com.jalletia.jetpack.model

/** A date request's picture slot: a picture ([isPic], [picUrl]) or the add button. */
data class StartRequestPicModel(
    val isPic: Boolean = false,
    val picUrl: String? = null
)
