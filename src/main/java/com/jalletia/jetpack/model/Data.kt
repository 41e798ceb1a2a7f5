package com.jalletia.jetpack.model

/** The "data" part of a speech-recognition (iFlytek) request: where the audio is and its format. */
data class Data(
    val audio_src: String,
    val audio_url: String,
    val encoding: String,
    val format: String
)
