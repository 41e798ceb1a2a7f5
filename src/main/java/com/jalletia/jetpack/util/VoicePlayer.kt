/*
 * Plays one audio file at a time through a single MediaPlayer, keeping the state code in type in
 * step with each call. Each play discards any earlier player first, so only one clip sounds at
 * once. After release drops the player, resume, pause and addCompleteListener do nothing until
 * play runs again.
 */
package com.jalletia.jetpack.util

import android.media.MediaPlayer
import java.io.IOException

object VoicePlayer {

    /**
     * 播放：0闲置，1正在播放，2播放暂停
     */
    var type: Int = 0

    private var mediaPlayer: MediaPlayer? = null

    fun play(path: String) {
        try {
            if (null != mediaPlayer) {
                release()
            }
            type = 1
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(path)
            // prepareAsync returns before preparation ends, so start is deferred to the prepared
            // listener.
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnPreparedListener {
                it.start()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            release()
        }

    }

    fun resume() {
        try {
            type = 1
            mediaPlayer?.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    fun pause() {
        try {
            type = 2
            mediaPlayer?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The listener attaches to the current player only, so it has to be added after play, which
     * builds a new player.
     */
    fun addCompleteListener(complete: () -> Unit) {
        try {
            mediaPlayer?.setOnCompletionListener {
                // Releasing first means complete runs with type already back at 0.
                release()

                complete()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    fun release() {
        type = 0
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
    }


}
