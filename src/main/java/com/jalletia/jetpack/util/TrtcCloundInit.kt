/*
 * Starts a one-to-one audio call room with another user on the shared TRTCCloud instance and keeps
 * it in mCloud for later calls. The room ID joins the current user's ID and toUserId with a dash.
 * When the other user enters, the listener opens the call screen and leaves this room. It then
 * detaches itself and finishes the current activity.
 */
package com.jalletia.jetpack.util

import android.os.Bundle
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.proxy.utils.GenerateUserSig
import com.jalletia.jetpack.pages.user.CallAudioIngActivity
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

object TrtcCloundInit {

    /**
     * Set only by startJoinVoim, so calling setOpenMusic first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCloud: TRTCCloud

    fun startJoinVoim(toUserId: String, toUserName: String, toUserAvatar: String) {
        mCloud = TRTCCloud.sharedInstance(App.context)
        mCloud.setListener(object : TRTCCloudListener() {
            override fun onEnterRoom(elapsed: Long) {
                super.onEnterRoom(elapsed)
            }

            //监听远端用户进入房间
            override fun onRemoteUserEnterRoom(mUserId: String?) {
                // toUserId must parse as a Long here, or NumberFormatException is thrown inside
                // the callback.
                super.onRemoteUserEnterRoom(mUserId)
                //成功跳转
                CallAudioIngActivity.start(
                    App.context,
                    toUserId.toLong(),
                    toUserName,
                    toUserAvatar,
                    2
                )
                mCloud.exitRoom()
                mCloud.setListener(null)
                KtxActivityManger.finishCurrentActivity()
            }

            override fun onRemoteUserLeaveRoom(mUserId: String?, reason: Int) {
                super.onRemoteUserLeaveRoom(mUserId, reason)
                Logger.i("ready房间监听到用户退出")
            }

            override fun onError(errorCode: Int, errmsg: String?, extraInfo: Bundle?) {
                Logger.i("errorCode " + errorCode + " errmsg" + errmsg)
            }

        })
        val param = TRTCCloudDef.TRTCParams()
        param.sdkAppId = 0 // TRTC SDKAppID
        param.userId = CacheUtil.user?.id
        param.strRoomId = "${CacheUtil.user?.id}-${toUserId}"
        param.userSig = GenerateUserSig.genUserSig(CacheUtil.user?.id.toString())
        param.role = TRTCCloudDef.TRTCRoleAnchor
        mCloud.startLocalAudio(0)
        mCloud.muteRemoteAudio(toUserId, false)
        mCloud.enterRoom(param, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL)
    }
    fun setOpenMusic(isOpen:Boolean){
        // Passes isOpen straight to muteLocalAudio, so true mutes the local audio.
        mCloud.muteLocalAudio(isOpen)
    }
}
