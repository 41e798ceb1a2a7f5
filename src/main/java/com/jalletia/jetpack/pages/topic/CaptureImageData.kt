package com.jalletia.jetpack.pages.topic

/** A story picture shown in the image preview: its URL, as ToppicDongTaiAdapter.showImagePop takes. */
typealias CaptureImageData = String
