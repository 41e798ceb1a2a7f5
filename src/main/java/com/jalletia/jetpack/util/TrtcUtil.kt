/*
 * Wraps call-related helpers: runtime requests for camera, Bluetooth advertise and microphone
 * permissions through XXPermissions, a check of the AudioManager mode to see whether a call is
 * already active, and entry into a TRTC audio-call room. The permission answers arrive
 * asynchronously through onResult callbacks, while the synchronous return value is the captured
 * local at the moment request returns. joinVoiceRoom works on the shared TRTCCloud engine in a
 * fixed order: it installs a listener, starts local audio, unmutes the peer and enters the room,
 * and it leaves the room when a remote user leaves. A public flag, isCallPhone, is held for other
 * code to read.
 */
package com.jalletia.jetpack.util

import android.content.Context
import android.hardware.camera2.CameraDevice
import android.media.AudioManager
import android.os.Bundle
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.proxy.utils.GenerateUserSig
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import unnamed.ToastUtil

object TrtcUtil {


   /**
    * Nothing in this object assigns it; haveCanAudioVideo returns its current value as is.
    */
   var isCallPhone = false //判断是否能对通

    fun haveCanAudioVideo(): Boolean{
        return isCallPhone
    }

    private val mStateCallback: CameraDevice.StateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
        }
        override fun onDisconnected(camera: CameraDevice) {
            // 当相机断开连接时关闭相机
            camera.close()
        }

        override fun onError(camera: CameraDevice, error: Int) {
            // 当相机发生错误时关闭相机
            camera.close()
        }
    }

    /**
     * Asks for camera, Bluetooth advertise and microphone permissions. Refused or partial
     * permissions also set true, so callers can't tell a busy line from missing permissions.
     * The answer reaches onResult once known; the return value holds it only when no dialog was
     * shown.
     */
    fun isMicrophoneInUse(context: Context, onResult: (Boolean) -> Unit = {}): Boolean {
        var isCanUse = false
        XXPermissions.with(context).permission(
            Permission.CAMERA,
            Permission.BLUETOOTH_ADVERTISE,
            Permission.RECORD_AUDIO
        ).request(object : OnPermissionCallback {
            override fun onGranted(
                permissions: MutableList<String>,
                allGranted: Boolean
            ) {
                // Partial grants reach onGranted with allGranted false, so this branch handles
                // them before any audio mode is read.
                if (!allGranted) {
                    ToastUtil.show("获取相关权限失败")
                    isCanUse = true
                    return
                }
                val audioManager: AudioManager =
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val mode: Int = audioManager.getMode()
                // MODE_IN_COMMUNICATION covers VoIP-style calls and MODE_IN_CALL covers telephony
                // calls; for example, MODE_NORMAL during music playback falls to the else branch
                // and yields false, meaning the line is free.
                if (mode == AudioManager.MODE_IN_COMMUNICATION || mode == AudioManager.MODE_IN_CALL) {
                    //判断为通话相关，说明当前正在通话
                    isCanUse = true
                } else {
                    isCanUse = false
                }
                onResult(isCanUse)
            }
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    ToastUtil.show("相关权限获取失败，请到设置中手动允许对应权限")
                    // currentActivity is force-unwrapped, so this path needs a foreground activity
                    // tracked by KtxActivityManger.
                    JumpPermissonSettingUtil.GoToSetting(KtxActivityManger.currentActivity!!)
                } else {
                    ToastUtil.show("获取相关权限失败")
                }
                isCanUse = true
                onResult(isCanUse)
            }
        })
        return isCanUse
    }

    fun joinVoiceRoom(roomID:String,toUserId:String){

        // sharedInstance hands back one engine for the process, so each call replaces the listener
        // on that same engine.
        val trtcCloud = TRTCCloud.sharedInstance(App.context)
        trtcCloud.setListener(object : TRTCCloudListener() {

            // SDK errors are only logged; the room is not exited or retried from here.
            override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
                Logger.i("errorCode $errCode errmsg$errMsg")
            }

            override fun onEnterRoom(result: Long) {
                super.onEnterRoom(result)
                //进入房间结果回调
            }

            override fun onRemoteUserEnterRoom(userId: String?) {
                super.onRemoteUserEnterRoom(userId)
                //在同一个房间内的其他主播或观众进入房间时，会触发 onRemoteUserEnterRoom() 回调
            }

            override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
                super.onRemoteUserLeaveRoom(userId, reason)
                //在同一个房间内的其他主播或者观众，如果退出房间，SDK 会抛出 onRemoteUserLeaveRoom 事件回调。
                trtcCloud.exitRoom() // 对方退出房间时，结束通话，退出房间
            }
        })


        val params = TRTCCloudDef.TRTCParams()
        params.sdkAppId = 0                                           //应用id（占位，填写控制台分配的 SDKAppID）
        params.userId = CacheUtil.user?.id                       //用户id
        params.strRoomId = roomID                                   //房间号
        // The signature is built from the same cached user id that is set as userId, so the two
        // fields match.
        params.userSig = GenerateUserSig.genUserSig(CacheUtil.user?.id.toString())              //用户签名
        params.role = TRTCCloudDef.TRTCRoleAnchor                   //主播身份加入到房间,支持摄像头或麦克风的操作

        // Capture starts before enterRoom, so local audio is ready to publish once entry succeeds,
        // and muteRemoteAudio with false keeps the peer audible.
        trtcCloud.startLocalAudio(0)
        trtcCloud.muteRemoteAudio(toUserId,false)
        // The audio-call scene sets up the room for voice; the entry outcome arrives later in
        // onEnterRoom on the listener above.
        trtcCloud.enterRoom(params,TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL)

    }

    /**
     * Returns true only when all three permissions are granted. A partial grant or denial gives
     * false and a toast. Permanent denial also opens the settings page. The answer reaches
     * onResult once known; the return value holds it only when no dialog was shown.
     */
    fun requestPermissionCamera(context: Context, onResult: (Boolean) -> Unit = {}): Boolean {
        var isOpen = false
        XXPermissions.with(context).permission(
            Permission.CAMERA,
            Permission.BLUETOOTH_ADVERTISE,
            Permission.RECORD_AUDIO
        ).request(object : OnPermissionCallback {
            override fun onGranted(
                permissions: MutableList<String>,
                allGranted: Boolean
            ) {
                if (!allGranted) {
                    ToastUtil.show("获取相关权限失败")
                    isOpen = false
                    return
                }
                isOpen = true
                onResult(isOpen)
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    ToastUtil.show("相关权限获取失败，请到设置中手动允许对应权限")
                    JumpPermissonSettingUtil.GoToSetting(KtxActivityManger.currentActivity!!)
                } else {
                    ToastUtil.show("获取相关权限失败")
                }
                isOpen = false
                onResult(isOpen)
            }
        })
        return isOpen
    }


}
