/*
 * Starts a voice or video call with another user. It first posts the call request with the cached
 * user id, the friend id and the call type, and suspends until the server returns an
 * InitCallModel. Then it asks for camera, Bluetooth-connect and record-audio permissions one after
 * another. Only when all three are granted and TrtcUtil.haveCanAudioVideo() is false does it open
 * the audio or video ready screen. Any exception in the scope goes to the catch block, which turns
 * server error codes into a recharge pop-up or a toast.
 */
package com.jalletia.jetpack.util

import android.Manifest
import android.content.Context
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scope
import com.lxj.xpopup.XPopup
import com.jalletia.jetpack.model.InitCallModel
import com.jalletia.jetpack.pages.common.AudioCallManager
import com.jalletia.jetpack.pages.user.CallAudioReadyActivity
import com.jalletia.jetpack.pages.user.VideoReadyActivity
import com.jalletia.jetpack.view.pop.YjzqRechargePop
import unnamed.ToastUtil

object VoiceVideoUtil {

    /**
     * A type of 1 takes the audio path and any other value takes the video path; toUserAvatar is
     * only used on the audio path.
     */
    fun goVoiceOrVideo(type: Int, context: Context, toUserId: Long, toUserName: String, toUserAvatar: String = ""){
        scope{
            // If this request throws, none of the permission prompts run and control jumps to the
            // catch block.
            val model = Post<InitCallModel>("/recommend/app/chat/initiateChat") {
                json(
                    "userId" to CacheUtil.user?.id,
                    "friendUserId" to toUserId,
                    "audioOrVideo" to type
                )
            }.await()
            // Each permission is only requested after the previous one is granted; a denial at any
            // step ends the flow with no message.
            PermissonUtils.getPermissions(Manifest.permission.CAMERA) {
                if (it) {
                    PermissonUtils.getPermissions(Manifest.permission.BLUETOOTH_CONNECT) {
                        if (it){
                            PermissonUtils.getPermissions(Manifest.permission.RECORD_AUDIO) {
                                if (it){
                                    AudioPlayer.stop()
                                    //判断已经在音视频聊天
                                    if (!TrtcUtil.haveCanAudioVideo()){
                                        if (type == 1){
                                            AudioPlayerPhoneSound.play()
                                            // A null roomId or text is passed on as an empty
                                            // string, and the room info is stored before the audio
                                            // screen starts.
                                            AudioCallManager.initRoomInfo(toUserId.toString(), toUserName, toUserAvatar, model.roomId  ?: "", model.text  ?: "")
                                            CallAudioReadyActivity.start(context)
                                        }else{
                                            // The video path hands the room data straight to the
                                            // screen instead of going through AudioCallManager.
                                            VideoReadyActivity.start(context,toUserId, toUserName, model.roomId ?: "", model.text  ?: "")
                                        }
                                    }



                                }
                            }

                        }
                    }



                }
            }
        }.catch {
            if (it is ResponseException){
                // The exception tag is cast to String and compared against the server error code.
                when(it.tag as String){
                    "12014"->{
                        // The pop-up cannot be closed by tapping outside it, and its callback does
                        // nothing.
                        XPopup.Builder(context)
                            .dismissOnTouchOutside(false)
                            .asCustom(
                                YjzqRechargePop(context){
                                }
                            )
                            .show()
                        ToastUtil.show("小猪币不足")
                    }
                    else->{
                        ToastUtil.show(it.message ?: "")
                    }
                }
            }else{
                // Errors that are not server responses show their own message, or an empty toast
                // if there is none.
                ToastUtil.show(it.message ?: "")
            }
        }

    }

}
