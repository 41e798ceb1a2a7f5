/*
 * Plays the bundled asset receivergift.mp3 through one MediaPlayer kept by this singleton. Each
 * play call resets the player, loads the asset and starts it once asynchronous preparation
 * finishes.
 */
package com.jalletia.jetpack.util

import android.media.MediaPlayer

import com.jalletia.jetpack.base.App

import java.io.IOException

object AudioPlayerGift {
    var isPlay:Boolean=false
    private var mediaPlayer: MediaPlayer?=null

    init {
        mediaPlayer= MediaPlayer()

        mediaPlayer?.setOnCompletionListener{

        }

    }

    fun play() {
        try {
            val afd = App.context.assets.openFd("receivergift.mp3");
            isPlay=true
            mediaPlayer?.reset()
            try {
                mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            } finally {
                // The finally block closes the asset descriptor whether or not setDataSource
                // throws, and MediaPlayer lets the caller close it once that call returns.
                afd.close()
            }
            mediaPlayer?.prepareAsync()

            mediaPlayer?.setOnPreparedListener {
                it.start()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


}
