/*
 * Shows the screen for an incoming call from another user, and receiverType decides whether it
 * behaves as a video or an audio call. initView reads the extras that start writes, sets the title
 * and the pulse animations, and for types 1 and 3 opens a local camera preview through the shared
 * TRTCCloud. Tapping accept asks the view model to run checkHavePicoin. Its checkResult observer
 * then either shows a recharge popup or passes the room data to VideoCallManager or
 * AudioCallManager and opens the next call screen. Declining, and certain bus events, may send a
 * socket message, then call realaseRoom and finish; onDestroy calls realaseRoom once more.
 */
package com.jalletia.jetpack.pages.user

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.lifecycle.Observer
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityReceivercallBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.SocketData
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.pages.common.AudioCallManager
import com.jalletia.jetpack.pages.common.VideoCallManager
import com.jalletia.jetpack.util.AudioPlayerPhoneSound
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.JumpPermissonSettingUtil
import com.jalletia.jetpack.util.WebSocketUtils
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.view.pop.CommonPop
import com.jalletia.jetpack.view.pop.VideoSettingPop
import com.jalletia.jetpack.view.pop.YjzqRechargePop
import com.jalletia.jetpack.vm.ReceiverCallViewModel
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import org.json.JSONException
import unnamed.BusEvent
import unnamed.ToastUtil

class ReceiverCallActivity :
    BaseVBActivity<ActivityReceivercallBinding, ReceiverCallViewModel>() {

    /**
     * Set only from the intent in initView; fromUserId is the target of every socket message this
     * screen sends.
     */
    var fromUserId = 0L
    var fromUserName = ""
    /**
     * Types 1 and 3 take the video path (camera preview, then CallVideoActivity); 4 and any other
     * value take the audio path. Types 3 and 4 also change the title and add a trailing argument
     * to initRoomInfo. If the extra is missing the value is 1.
     */
    var receiverType = 1
    var balance = 0
    var bg = ""
    var roomID = ""
    /**
     * Shown in tvCoinTips and passed on to AudioCallManager.initRoomInfo on the audio paths.
     */
    var text = ""

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    /**
     * Pulses rlAgreeTwo about its centre, growing from scale 1 to 1.2 while fading from full to
     * half opacity, forever. setAnim2 starts at 1.2 and 0.5, so the second ring picks up where
     * this one ends.
     */
    private fun setAnim1() {
        val animationSet = AnimationSet(true)
        val scaleAnimation = ScaleAnimation(
            1f, 1.2f, 1f, 1.2f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        val alphaAnimation = AlphaAnimation(1f, 0.5f)
        scaleAnimation.duration = 800
        // Repeat is set on each child animation; the set's 800 ms duration is pushed down to its
        // children and matches the scale duration.
        scaleAnimation.repeatCount = Animation.INFINITE
        alphaAnimation.repeatCount = Animation.INFINITE
        animationSet.duration = 800
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        viewBinding?.rlAgreeTwo?.run {
            startAnimation(animationSet)
        }

    }


    /**
     * Assigned only for receiverType 1 and 3 and set back to null by realaseRoom. Every use goes
     * through ?., so calls made before assignment or after release do nothing.
     */
    var mCloud: TRTCCloud? = null

    /**
     * mp and sl start at 50, the same beauty and face-narrow levels that openPreview applies. The
     * settings popup updates them, and the video accept path passes them to
     * VideoCallManager.initRoomInfo.
     */
    var mp = 50
    var sl = 50

    private fun setAnim2() {
        val animationSet = AnimationSet(true)
        val scaleAnimation = ScaleAnimation(
            1.2f, 1.4f, 1.2f, 1.4f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        val alphaAnimation = AlphaAnimation(0.5f, 0.1f)
        scaleAnimation.duration = 800
        scaleAnimation.repeatCount = Animation.INFINITE
        alphaAnimation.repeatCount = Animation.INFINITE
        animationSet.duration = 800
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        viewBinding?.rlAgreeThree?.run {
            startAnimation(animationSet)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // These keys must match the ones written by start. getStringExtra returns null for a
        // missing extra, and toString on null gives the text "null", so the string fields are
        // never null but may hold "null".
        fromUserId = intent.getLongExtra("intent_callvideo_fromuserid", 0L);
        fromUserName = intent.getStringExtra("intent_username").toString()
        receiverType = intent.getIntExtra("intent_callvideo_receivertype", 1);
        balance = intent.getIntExtra("intent_blance", 0)
        bg = intent.getStringExtra("intent_audio_bg").toString()
        roomID = intent.getStringExtra("intent_roomid").toString()
        text = intent.getStringExtra("intent_text").toString()
        viewBinding?.run {
            setAnim1()
            setAnim2()
            tvCoinTips.text = text
            // Must be assigned before openPreview runs, because the rlMy click handler registered
            // there shows this popup.
            videoSettingPop = VideoSettingPop(this@ReceiverCallActivity)

            // Type 3 and type 1 only differ in the title wording; both get a TRTCCloud instance
            // and a live preview, and ivBg is hidden so vvBig shows.
            if (receiverType == 1 || receiverType == 3) {
                if (receiverType == 3) {
                    tvTitle.text = "$fromUserName 给你回拨的视频通话"
                } else {
                    tvTitle.text = "${fromUserName}邀请你视频聊天"
                }
                mCloud = TRTCCloud.sharedInstance(this@ReceiverCallActivity)
                ivBg.visibleOrGone(false)
                openPreview()

            } else if (receiverType == 4) {
                tvTitle.text = "${fromUserName}给你回拨的电话"
                tvCoinTips.visibility = View.VISIBLE

            } else {
                tvTitle.text = "${fromUserName}邀请你语音聊天"
            }

            // For every non-video type the preview view is hidden and the background image is
            // loaded from bg. rlMy becomes INVISIBLE, which keeps its space but prevents the
            // beauty settings from opening.
            if (receiverType != 1 && receiverType != 3) {
                vvBig.visibleOrGone(false)
                ivBg.setImageUrl(bg)
                rlMy.visibility = View.INVISIBLE
            }

            // Decline: sends code 102 for video types and 122 for all others, addressed to
            // fromUserId with roomID, then releases the call resources and closes.
            rlEnd.singleClick {
                AudioPlayerPhoneSound.stop()
                if (receiverType == 1 || receiverType == 3) {
                    WebSocketUtils.sendMsg(SocketModel(102, fromUserId, SocketData(roomID)))
                } else {
                    WebSocketUtils.sendMsg(SocketModel(122, fromUserId, SocketData(roomID)))
                }
                realaseRoom()
                finish()
            }

            // Registered once per initView. Any result other than 1 shows YjzqRechargePop with
            // argument 3 and leaves this screen open, so the user can tap accept again. A result
            // of 1 follows receiverType; each branch stops the ringtone, fills the call manager,
            // starts the next activity, releases and finishes.
            viewModel.checkResult.observe(this@ReceiverCallActivity, Observer { ret ->
                if (ret != 1) {
                    XPopup.Builder(this@ReceiverCallActivity).asCustom(
                        YjzqRechargePop(
                            this@ReceiverCallActivity,
                            3,
                            goPaySuccess = {
                            })
                    ).show()
                } else {
                    if (receiverType == 1 || receiverType == 3) {
                        if (receiverType == 3) {
                            AudioPlayerPhoneSound.stop()
                            // CacheUtil.user and its id must be non-null here, since the !!
                            // operators throw otherwise. Type 3 passes an extra trailing 1 that
                            // the type 1 branch omits.
                            VideoCallManager.initRoomInfo(
                                fromUserId, CacheUtil.user!!.id!!.toLong(), fromUserName, mp, sl,
                                true, 2, roomID, 1
                            )
                            CallVideoActivity.start(this@ReceiverCallActivity)
                            realaseRoom()
                            finish()
                        } else {
                            AudioPlayerPhoneSound.stop()
                            VideoCallManager.initRoomInfo(
                                fromUserId, CacheUtil.user!!.id!!.toLong(), fromUserName, mp, sl,
                                true, 2, roomID
                            )
                            CallVideoActivity.start(this@ReceiverCallActivity)
                            realaseRoom()
                            finish()
                        }
                    } else if (receiverType == 4) {
                        AudioPlayerPhoneSound.stop()
                        // Differs from the default audio branch below only by the trailing 1. The
                        // caller id is passed as a string here, whereas the video manager takes a
                        // Long.
                        AudioCallManager.initRoomInfo(
                            "${fromUserId}", fromUserName, bg, roomID, text, 2, 1
                        )
                        //开启
                        CallAudioReadyActivity.start(this@ReceiverCallActivity)
                        realaseRoom()
                        finish()
                    } else {
                        AudioPlayerPhoneSound.stop()
                        AudioCallManager.initRoomInfo(
                            "${fromUserId}", fromUserName, bg, roomID, text, 2
                        )
                        //开启
                        CallAudioReadyActivity.start(this@ReceiverCallActivity)
                        realaseRoom()
                        finish()
                    }
                }
            })

            rlAgree.singleClick {
                // Example: receiverType 3 gives isMain 2 and type 2; receiverType 2 gives isMain 1
                // and type 1; receiverType 4 gives isMain 2 and type 1. The result arrives later
                // through checkResult, not as a return value.
                var isMain = if (receiverType == 1 || receiverType == 2) {
                    1
                } else {
                    2
                }

                var type = if (receiverType == 1 || receiverType == 3) {
                    2
                } else {
                    1
                }
                viewModel.checkHavePicoin(roomID, type, isMain)
            }
        }
    }

    /**
     * Every exit path has usually released already. Repeating realaseRoom only stops the ringtone
     * again, because mCloud is null and its ?. calls are skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        realaseRoom()
    }

    /**
     * Sets fill render mode and automatic mirroring, applies beauty and face-narrow level 50 to
     * match mp and sl, starts speech-quality microphone capture, and renders the front camera into
     * vvBig. Called only after mCloud is assigned for types 1 and 3.
     */
    fun openPreview() {
        val mLocalParams = TRTCCloudDef.TRTCRenderParams()
        mLocalParams.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
        mLocalParams.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_AUTO
        mCloud?.setLocalRenderParams(mLocalParams)
        mCloud?.beautyManager?.setBeautyLevel(50f)
        mCloud?.beautyManager?.setFaceNarrowLevel(50f)
        mCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
        mCloud?.startLocalPreview(true, viewBinding?.vvBig)

        // Opens videoSettingPop. The slider listener is attached in onCreated, when the popup view
        // is created, and each slider change both stores the value and applies it at once to the
        // live preview.
        viewBinding?.rlMy?.singleClick {
            XPopup.Builder(this@ReceiverCallActivity)
                .setPopupCallback(object : XPopupCallback {
                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    override fun onShow(popupView: BasePopupView?) {

                    }

                    override fun onDismiss(popupView: BasePopupView?) {

                    }

                    override fun beforeShow(popupView: BasePopupView?) {

                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {

                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

                    }

                    override fun onDrag(
                        popupView: BasePopupView?,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {

                    }

                    override fun onCreated(popupView: BasePopupView?) {
                        videoSettingPop.setOnVideoSettingListener(object :
                            VideoSettingPop.OnVideoSettingListener {
                            override fun slMpChange(value: Int) {
                                // sl drives face narrowing and mp drives the beauty level; the
                                // values are stored so the accepted call receives whatever the
                                // user last chose.
                                sl = value
                                mCloud?.beautyManager?.setFaceNarrowLevel(value.toFloat())
                            }

                            override fun mpMpChange(value: Int) {
                                mp = value
                                mCloud?.beautyManager?.setBeautyLevel(value.toFloat())
                            }
                        })
                    }

                    override fun onClickOutside(popupView: BasePopupView?) {

                    }

                })
                .asCustom(videoSettingPop)
                .show()
        }
    }


    /**
     * Stops the ringtone, and for video types also stops microphone capture and the camera preview
     * before leaving the room. Clearing the listener and dropping mCloud means later calls leave
     * only the ringtone stop to do.
     */
    fun realaseRoom() {
        AudioPlayerPhoneSound.stop()
        if (receiverType == 1 || receiverType == 3) {
            mCloud?.stopLocalAudio()
            mCloud?.stopLocalPreview()
        }

        mCloud?.exitRoom()
        mCloud?.setListener(null)
        mCloud = null;
    }


    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)

        when (event?.code) {
            104, 107, 108, 128, 105, 125 -> {
                realaseRoom()
                finish()
            }

            10057 -> {
                Logger.i("收到消息")
                WebSocketUtils.sendMsg(SocketModel(106, fromUserId, SocketData(roomID)))
                realaseRoom()
                finish()
            }
        }

    }

    lateinit var videoSettingPop: VideoSettingPop

    /**
     * Only receiverType 1 adds CAMERA; every other type requests Bluetooth advertise and record
     * audio. The dialog text is chosen by the same test.
     */
    fun requestVideoAudioPermission() {
        var permission = listOf<String>()
        permission = if (receiverType == 1)
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.RECORD_AUDIO
            ) else
            listOf(
                Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.RECORD_AUDIO
            )
        var content = ""
        if (receiverType == 1) {
            content =
                "当前状态无法进行通话，请尝试一下方案解决:\n未开启视频相关权限:在设置应用权限中允许使用相机和录音权限"
        } else {
            content = "当前状态无法进行通话，请尝试一下方案解决:\n未开启语音通话权限:在设置应用权限中允许使用录音权限"
        }
        XXPermissions.with(this)
            .permission(permission)
            .request(object : OnPermissionCallback {
                // Builds a CommonPop with the chosen text. Its right-hand button, wired in
                // onCreated below, opens the app's permission settings through
                // JumpPermissonSettingUtil.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    val pop = CommonPop(
                        this@ReceiverCallActivity,
                        "权限开启提示",
                        content,
                        "取消",
                        "设置权限"
                    )
                    XPopup.Builder(this@ReceiverCallActivity)
                        .setPopupCallback(object : XPopupCallback {
                            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                                // Returning true here makes the back key leave the permission
                                // dialog as it is.
                                return true
                            }

                            override fun onShow(popupView: BasePopupView?) {

                            }

                            override fun onDismiss(popupView: BasePopupView?) {

                            }

                            override fun beforeShow(popupView: BasePopupView?) {

                            }

                            override fun beforeDismiss(popupView: BasePopupView?) {

                            }

                            override fun onKeyBoardStateChanged(
                                popupView: BasePopupView?,
                                height: Int
                            ) {

                            }

                            override fun onDrag(
                                popupView: BasePopupView?,
                                value: Int,
                                percent: Float,
                                upOrLeft: Boolean
                            ) {
                                TODO("Not yet implemented")
                            }

                            override fun onCreated(popupView: BasePopupView?) {
                                pop.setOnOnCommonClickListener(object : CommonPop.OnCommonClickListener {
                                    override fun onRightClick() {
                                        JumpPermissonSettingUtil.GoToSetting(this@ReceiverCallActivity)
                                    }
                                })
                            }

                            override fun onClickOutside(popupView: BasePopupView?) {
                                TODO("Not yet implemented")
                            }

                        })
                        .asCustom(
                            pop
                        )
                        .show()
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant only shows a toast. A full grant does nothing more, so the
                    // caller must repeat whatever needed the permissions.
                    if (!allGranted) {
                        ToastUtil.show("权限未获取")
                    }
                }
            })
    }


    /**
     * Deliberately empty, so the back key cannot close the screen. It leaves only through decline,
     * a successful accept, or one of the bus events in receiveEvent.
     */
    override fun onBackPressed() {

    }

    companion object {
        /**
         * Writes exactly the extras that initView reads. bg defaults to an empty string and
         * balance to 0 when the caller does not supply them.
         */
        fun start(
            context: Context,
            receiverType: Int,
            fromUserId: Long,
            userName: String,
            roomId: String,
            text: String,
            bg: String = "",
            balance: Int = 0
        ) {
            val intent = Intent(context, ReceiverCallActivity::class.java).apply {
                putExtra("intent_callvideo_receivertype", receiverType)
                putExtra("intent_callvideo_fromuserid", fromUserId)
                putExtra("intent_username", userName)
                putExtra("intent_audio_bg", bg)
                putExtra("intent_roomid", roomId)
                putExtra("intent_text", text)
                putExtra("intent_blance", balance)
            }
            // Uses the given context directly; the new screen takes every later decision from the
            // extras set above.
            context.startActivity(intent)
        }
    }
}
