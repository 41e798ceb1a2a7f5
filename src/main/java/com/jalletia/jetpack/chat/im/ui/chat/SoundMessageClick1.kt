/*
 * Plays a voice message on a throttled click and keeps its speaking animation in step with
 * playback. It starts voiceAnimation, then hands soundPath to MediaManager.playSound with a
 * listener that reacts to the state strings it reports. For a message from someone else that is
 * not yet read, it also hides the unread dot and sends a read receipt through ChatViewModel.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.base.model.SoundMessage
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.util.voice.MediaManager

class SoundMessageClick1(view: View,mFastTime: Long,voiceAnimation: AnimationDrawable,message:SoundMessage,viewDian:View?,chatViewModel: ChatViewModel):View.OnClickListener{
    private val mView: View=view
    private  val mFastTime: Long = mFastTime

    private val voiceAnimation=voiceAnimation
    private val message=message
    /**
     * Unread marker; it may be null, in which case only the receipt is sent.
     */
    private val viewDian:View?=viewDian
    private val chatViewModel=chatViewModel

    override fun onClick(v: View?) {
        val view: View =mView
        val nowTime: Long =System.currentTimeMillis()
        if (nowTime - view.lastClickTime > mFastTime||view is Checkable){
            view.lastClickTime = nowTime
            val rlSoundShow:RelativeLayout=mView as RelativeLayout

            voiceAnimation.start()
            MediaManager.playSound(
                KtxActivityManger.currentActivity,
                message.soundPath,
                object : MediaManager.MediaStateListener {
                    @SuppressLint("UseCompatLoadingForDrawables")
                    override fun notifyMedia(info: String?) {
                        // "resume" restarts the animation. "pause" and every other value,
                        // including null, stop it.
                        if (info == "resume") {
                            voiceAnimation.start()
                        } else if (info == "pause") {
                            voiceAnimation.stop()
                            // Appends a zero-duration self_sound or other_sound frame. If no
                            // activity is current, the ?: return leaves notifyMedia before adding
                            // anything.
                            if (message.messageDetail.isSelfMessage) {
                                voiceAnimation.addFrame(
                                    KtxActivityManger.currentActivity?.getDrawable(R.drawable.self_sound) ?: return,
                                    0
                                )
                            } else {
                                voiceAnimation.addFrame(
                                    KtxActivityManger.currentActivity?.getDrawable(R.drawable.other_sound) ?: return,
                                    0
                                )
                            }
                        } else {
                            // Any state other than resume or pause, such as complete, lands here.
                            // A missing activity skips the frame without returning, so the check
                            // below still runs.
                            voiceAnimation.stop()
                            if (message.messageDetail.isSelfMessage) {
                                KtxActivityManger.currentActivity?.getDrawable(R.drawable.self_sound)?.let {
                                    voiceAnimation.addFrame(it, 0)
                                }
                            } else {
                                KtxActivityManger.currentActivity?.getDrawable(R.drawable.other_sound)?.let {
                                    voiceAnimation.addFrame(it, 0)
                                }
                            }
                            /**
                             * 收到语音播放  不是自己发送的语音
                             * 播完后 判断此条信息之后是否可以还有可播放的语音  处理自动连播
                             */
                            if (!message.messageDetail.isSelfMessage
                                && info == "complete"
                            ) {
                                chatViewModel.checkNextCanPlay(message.messageDetail.msgId)
                            }
                        }
                    }
                })
            // Example: an isRead of "0" lacks "1", so a received message hides viewDian and sends
            // a receipt. An isRead of "1" skips both, as does any message sent by this user. This
            // runs once playSound returns, regardless of playback state.
            if (!message.messageDetail.isSelfMessage && !message.messageDetail.isRead.contains("1")) {
                viewDian?.visibility= View.GONE
                chatViewModel.sendMessageReadReceipts(message)
            }
        }
    }
}
