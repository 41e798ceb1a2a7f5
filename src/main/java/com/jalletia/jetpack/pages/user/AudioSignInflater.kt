package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jalletia.jetpack.R

/**
 * Inflates the audio signature layout for an AndroidView.
 */
internal object AudioSignInflater : (Context) -> View {
    /**
     * Null parent with attachToRoot false returns a detached view, so AndroidView can attach it.
     */
    override fun invoke(it: Context): View {
        return LayoutInflater.from(it)
            .inflate(R.layout.include_ziliaoaudio, null, false)
    }

}
