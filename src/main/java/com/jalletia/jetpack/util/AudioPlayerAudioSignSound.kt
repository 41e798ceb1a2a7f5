/*
 * Plays a caller-supplied sound through one MediaPlayer shared by this singleton, and posts
 * BusEvent 10085 on EventBus2 each time a playback finishes. play stops AudioPlayer and then
 * prepares the new source asynchronously. stop clears isStop, so a preparation still in flight
 * does not start playback.
 */
package com.jalletia.jetpack.util

import android.media.MediaPlayer

import com.orhanobut.logger.Logger

import java.io.IOException

import unnamed.BusEvent
import unnamed.EventBus2

object AudioPlayerAudioSignSound {
    private var mediaPlayer: MediaPlayer?=null
    private var isStop=false

    init {
        Logger.i("声音执行了几次")
        mediaPlayer= MediaPlayer()
        mediaPlayer?.setOnCompletionListener{

            var event=BusEvent(10085)
            EventBus2.post(event)
        }
    }

    fun play(souceUrl:String) {

        Logger.i("souceurl"+souceUrl)
        isStop=true
        AudioPlayer.stop()
        try {
            // An empty souceUrl skips everything below, so this player is left untouched and only
            // AudioPlayer has been stopped.
            if(!souceUrl.isEmpty()){
                mediaPlayer?.reset()
                mediaPlayer?.setDataSource(souceUrl)
                mediaPlayer?.prepareAsync()

                mediaPlayer?.setOnPreparedListener {
                    if(isStop) {
                        it.start()
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun stop(){
        isStop=false
        mediaPlayer?.stop()
    }




}
