/*
 * Plays a list of audio file paths in a loop through one shared MediaPlayer. play loads the file
 * at currentFileIndex and starts it once asynchronous preparation finishes. While isPlay stays
 * true, each completion plays the next file, wrapping back to the first. pause and stop clear
 * isPlay so that a completion does not advance.
 */
package com.jalletia.jetpack.util

import android.media.MediaPlayer
import java.io.IOException

/**
 * 描述：音乐播放类
 *
 */
object AudioPlayer {
    private var mediaPlayer: MediaPlayer? = null
    var isPlay = false
    private var audioFiles: MutableList<String>? = null
    private var currentFileIndex = 0

    init {
        mediaPlayer = MediaPlayer()
        audioFiles = ArrayList()
        mediaPlayer?.setOnCompletionListener { playNextAudio() }
    }

    private fun playNextAudio() {
        if (!isPlay) {
            return
        }
        if (currentFileIndex < audioFiles!!.size - 1) {
            currentFileIndex++
            play()
        } else if (currentFileIndex == audioFiles!!.size - 1) {
            currentFileIndex = 0
            play()
        }
    }

    fun addAudioFile(filePath: String) {
        audioFiles!!.add(filePath)
    }


    fun pause() {
        isPlay = false
        mediaPlayer?.pause()
    }

    fun play() {
        if (audioFiles!!.size > 0) {
            try {
                isPlay = true
                mediaPlayer?.reset()
                mediaPlayer?.setDataSource(audioFiles!![currentFileIndex])
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setOnPreparedListener { obj -> obj.start() }

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun stop() {
        isPlay = false
        mediaPlayer?.stop()
    }

}
