package com.jalletia.jetpack.model

/** A report's picture slot: a picture ([isPic], [picUrl]) or the add button. */
data class ReportPicModel(
    val isPic: Boolean = false,
    val picUrl: String? = null
)
