/*
 * Loops the sound of a Constans.musicList entry with type 4 through one singleton MediaPlayer
 * after stopping AudioPlayer. Playback starts only when asynchronous preparation completes while
 * isStop is still true. stop clears that flag and stops the player.
 */
package com.jalletia.jetpack.util

import android.media.MediaPlayer

import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.constant.Constans

import java.io.IOException

object AudioPlayerYhSound {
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
            // Every entry is visited, so if several have type 4 and non-empty resources, the last
            // one's first resource wins. An empty or null musicList leaves souceUrl empty and
            // skips playback.
            Constans.musicList?.forEach{
                if(it?.type==4) {
                    var resources=it?.resources
                    Logger.i("播放souceUrl${resources?.size}")
                    if(resources!=null && resources.size>0){
                        souceUrl=resources[0].toString()
                        Logger.i("播放souceUrl${souceUrl}")
                    }

                }
            }
            if(souceUrl.isNotEmpty()){
                mediaPlayer?.reset()

                mediaPlayer?.setDataSource(Constans.ALIYUN_BUCKET_URL+souceUrl)
                mediaPlayer?.prepareAsync()
                // With looping on, the sound repeats until stop is called instead of ending after
                // one pass.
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
