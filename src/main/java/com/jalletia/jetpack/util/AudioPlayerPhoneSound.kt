/*
 * Loops a sound picked from Constans.musicList through one MediaPlayer held by this singleton
 * until stop is called. play stops AudioPlayer, resolves the source and prepares it
 * asynchronously. isStop is set by play and cleared by stop, and it decides whether the prepared
 * callback starts playback.
 */
package com.jalletia.jetpack.util

import android.media.MediaPlayer

import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.constant.Constans

import java.io.IOException

object AudioPlayerPhoneSound {
    private var mediaPlayer: MediaPlayer?=null
    private var isStop=false

    init {
        Logger.i("声音执行了几次")
        mediaPlayer= MediaPlayer()
        mediaPlayer?.setOnCompletionListener{

        }



    }

    fun play() {
        isStop=true
        AudioPlayer.stop()

        try {
            var souceUrl=""
            // Scans every entry and keeps resources[0] of the last entry with type 1 and a
            // non-empty list. With no such entry, souceUrl stays empty and nothing plays.
            Constans.musicList?.forEach{
                if(it?.type==1) {
                    var resources=it?.resources
                    if(resources!=null && resources.size>0){
                        souceUrl=resources[0].toString()
                    }

                }
            }
            if(souceUrl.isNotEmpty()){
                mediaPlayer?.reset()

                // The stored resource is used as a path appended to Constans.ALIYUN_BUCKET_URL.
                mediaPlayer?.setDataSource(Constans.ALIYUN_BUCKET_URL+souceUrl)
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setLooping(true)

                mediaPlayer?.setOnPreparedListener {
                    if(isStop){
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
