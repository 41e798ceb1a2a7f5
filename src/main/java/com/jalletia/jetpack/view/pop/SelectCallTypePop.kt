/*
 * Bottom popup that lets the user start a video or an audio call with one target user. Tapping an
 * option closes the popup, records the choice in callType, and then runs
 * requestVideoAudioPermission. That method first asks the server to open the chat and waits for
 * the room data. It then requests camera, record-audio and bluetooth-connect permissions one after
 * another, and finally opens the matching ready screen. Server errors become a toast, or a
 * recharge popup for one error code.
 */
package com.jalletia.jetpack.view.pop

import android.Manifest
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.InitCallModel
import com.jalletia.jetpack.pages.common.AudioCallManager
import com.jalletia.jetpack.pages.user.CallAudioReadyActivity
import com.jalletia.jetpack.pages.user.VideoReadyActivity
import com.jalletia.jetpack.util.AudioPlayer
import com.jalletia.jetpack.util.AudioPlayerPhoneSound
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.util.TrtcUtil
import unnamed.ToastUtil

//选择语音或是视频
class SelectCallTypePop(
    context: Context,
    var toUserId: String,
    var toUserName: String,
    var toUserAvatar: String
) : BottomPopupView(context), View.OnClickListener {

    /**
     * Bound in onCreate from pop_audiovideo; touching them before onCreate throws because they are
     * lateinit.
     */
    lateinit var rlVideo: RelativeLayout
    lateinit var rlAudio: RelativeLayout
    lateinit var tvCancel: TextView

    /**
     * 1 means video and 2 means audio; it is set by the tap handlers before each request.
     */
    var callType = 1
    override fun getImplLayoutId(): Int {
        return R.layout.pop_audiovideo
    }


    /**
     * Only the cancel text is routed here, because the two call rows use singleClick instead.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        rlVideo = findViewById(R.id.rl_video)
        rlAudio = findViewById(R.id.rl_audio)
        tvCancel.setOnClickListener(this)
        // callType is written after dismiss() but before the request, so the coroutine reads the
        // value for the row just tapped.
        rlVideo.singleClick {
            dismiss()
            callType = 1
            requestVideoAudioPermission()
        }
        rlAudio.singleClick {
            dismiss()
            callType = 2
            requestVideoAudioPermission()
        }
    }

    /**
     * Runs in a coroutine scope, so it does not block the click. If the Post await fails, control
     * jumps straight to catch, and no permission is requested and no screen opens.
     */
    fun requestVideoAudioPermission() {
        scope {
            var requestType = 1
            requestType = if (callType == 1) 2 else 1 //后台传入的是2视频 1 单聊 ,语音单聊传1 视频聊传2
            // The body maps callType to the server code, e.g. a video tap (callType 1) sends
            // audioOrVideo 2 and an audio tap (callType 2) sends 1. The reply model supplies
            // roomId and text for the next screen.
            val model = Post<InitCallModel>("/recommend/app/chat/initiateChat") {
                json(
                    "userId" to CacheUtil.user?.id,
                    "friendUserId" to toUserId,
                    "audioOrVideo" to requestType
                )

            }.await()
            //摄像头、蓝牙和录音的权限
            val permissionArr = listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.RECORD_AUDIO
            )

            // Each permission is requested only after the previous one is granted. A denial at any
            // step silently ends the chain.
            PermissonUtils.getPermissions(Manifest.permission.CAMERA, isSuccess = { hasCamera ->
                if (hasCamera) {
                    PermissonUtils.getPermissions(
                        Manifest.permission.RECORD_AUDIO,
                        isSuccess = { hasAudio ->
                            if (hasAudio) {
                                PermissonUtils.getPermissions(
                                    Manifest.permission.BLUETOOTH_CONNECT,
                                    isSuccess = { hasBluetoothAdvertise ->
                                        if (hasBluetoothAdvertise) {
                                            // Stops any sound from AudioPlayer before a call
                                            // screen may open.
                                            AudioPlayer.stop()
                                            // A ready screen opens only when
                                            // TrtcUtil.haveCanAudioVideo() returns false.
                                            if (!TrtcUtil.haveCanAudioVideo()) {
                                                if (callType == 1) {
                                                    // toUserId must parse as a Long here. A null roomId
                                                    // or text is passed on as an empty string.
                                                    VideoReadyActivity.start(
                                                        context,
                                                        toUserId.toLong(),
                                                        toUserName,
                                                        model.roomId ?: "",
                                                        model.text ?: ""
                                                    )
                                                } else {
                                                    // The audio path plays the ringing sound and stores
                                                    // the room info in AudioCallManager before starting
                                                    // CallAudioReadyActivity, which receives only the
                                                    // context.
                                                    AudioPlayerPhoneSound.play()
                                                    AudioCallManager.initRoomInfo(
                                                        toUserId, toUserName, toUserAvatar,
                                                        model.roomId ?: "", model.text ?: ""
                                                    )
                                                    CallAudioReadyActivity.start(context)
                                                }
                                            }
                                        }
                                    },
                                )
                            }
                        },
                    )
                }
            })

        }.catch {
            // Errors that are not ResponseException show their own message.
            if (it is ResponseException) {
                // Error code 12014 opens a recharge popup that cannot be closed by touching
                // outside it. It also shows a toast saying the user's coin balance is too low.
                if (it.tag as String == "12014") {//小猪币不足
                    XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(
                        YjzqRechargePop(
                            context
                        ) {

                        }).show()
                    ToastUtil.show("小猪币不足")

                } else {
                    ToastUtil.show(it.message)
                }
            } else {
                ToastUtil.show(it.message)
            }

        }
    }

}
