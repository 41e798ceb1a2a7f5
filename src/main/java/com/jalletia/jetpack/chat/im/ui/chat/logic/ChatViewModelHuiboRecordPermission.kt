/*
 * Callback that, after an initial permission grant, chains requests for microphone and
 * Bluetooth-connect access and then starts an outgoing call from the chat screen. With both
 * granted it stops AudioPlayer. If TrtcUtil.haveCanAudioVideo() is false, type 2 opens the video
 * ready screen. Any other type plays the phone sound, stores room info in AudioCallManager and
 * opens the audio ready screen. A denial at any step ends the flow silently.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import android.Manifest
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.model.InitCallModel
import com.jalletia.jetpack.pages.common.AudioCallManager
import com.jalletia.jetpack.pages.user.CallAudioReadyActivity
import com.jalletia.jetpack.pages.user.VideoReadyActivity
import com.jalletia.jetpack.util.AudioPlayer
import com.jalletia.jetpack.util.AudioPlayerPhoneSound
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.util.TrtcUtil

class ChatViewModelHuiboRecordPermission(
    val type: Int,
    val viewModel: ChatViewModel,
    val callModel: InitCallModel
) :
    (Boolean) -> Unit {
    override fun invoke(allGranted: Boolean) {
        if (allGranted) {
            PermissonUtils.getPermissions(Manifest.permission.RECORD_AUDIO) {
                if (it) {
                    PermissonUtils.getPermissions(Manifest.permission.BLUETOOTH_CONNECT) {
                        if (it) {
                            AudioPlayer.stop()
                            // When haveCanAudioVideo() returns true no screen is started, although
                            // AudioPlayer has already been stopped.
                            if (!TrtcUtil.haveCanAudioVideo()) {
                                if (type == 2) {
                                    // A missing roomId or text in the InitCallModel is passed as
                                    // an empty string, and the chat id is converted to Long for
                                    // this screen.
                                    VideoReadyActivity.start(
                                        KtxActivityManger.currentActivity!!,
                                        viewModel.chat.id.toLong(),
                                        viewModel.chatPageViewState.topBarTitle,
                                        callModel.roomId ?: "",
                                        callModel.text ?: "",
                                        1,
                                    )
                                } else {
                                    AudioPlayerPhoneSound.play()
                                    // Room info, including the avatar, is stored in
                                    // AudioCallManager before the audio ready screen is started.
                                    AudioCallManager.initRoomInfo(
                                        viewModel.chat.id,
                                        viewModel.chatPageViewState.topBarTitle,
                                        viewModel.avatar,
                                        callModel.roomId ?: "",
                                        callModel.text ?: "",
                                        callType = 1
                                    )
                                    CallAudioReadyActivity.start(
                                        KtxActivityManger.currentActivity!!
                                    )
                                }

                            }


                        }
                    }
                }
            }
        }

    }
}
