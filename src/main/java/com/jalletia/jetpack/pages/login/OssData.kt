package com.jalletia.jetpack.pages.login

import kotlinx.serialization.Serializable

/** Reply of an image upload: the stored file's name and its address. */
@Serializable
data class OssData(val fileName: String? = null, val url: String? = null)
