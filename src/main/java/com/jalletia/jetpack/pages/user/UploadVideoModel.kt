package com.jalletia.jetpack.pages.user

import kotlinx.serialization.Serializable

/** Where a profile video and its cover go: the upload URLs for the video (url) and the cover. */
@Serializable
data class UploadVideoModel(
    val url: String? = null,
    var coverUrl: String? = null,
)
