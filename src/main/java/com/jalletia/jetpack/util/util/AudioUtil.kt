package com.jalletia.jetpack.util.util

import android.content.Context
import android.media.AudioManager
import com.jalletia.jetpack.util.AppGlobals

/** Whether the microphone or audio is taken by a call or another recorder. */
object AudioUtil {
    fun isOccupied(): Boolean {
        val am = AppGlobals.application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return am.mode == AudioManager.MODE_IN_CALL || am.mode == AudioManager.MODE_IN_COMMUNICATION
    }
}
