/*
 * Holds the state of one audio call in a single shared object and drives it in a set order. First
 * initRoomInfo stores the peer and room and attaches the internal TRTC callback. Next
 * startEnterRoom joins the room and starts a background service. release then tears it all down.
 * The internal callback passes room events on to the one listener set with setListener. A
 * per-second coroutine timer pushes an HH:MM:SS string to a floating window and a callback. Bus
 * events ending the call route to release.
 */
package com.jalletia.jetpack.pages.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.orhanobut.logger.Logger
import com.petterp.floatingx.assist.FxGravity
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.proxy.utils.GenerateUserSig
import com.jalletia.jetpack.model.SocketData
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.pages.user.CallAudioReadyActivity
import com.jalletia.jetpack.util.AudioPlayerPhoneSound
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.WebSocketUtils
import com.jalletia.jetpack.view.pop.CallVideoTimeTipsPop
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import unnamed.EventBus2
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.helper.FxAppHelper
import com.lxj.xpopup.XPopup
import unnamed.ToastUtil

object AudioCallManager {
    var head = ""
    var mRoomId = ""//房间号
    var mToUserId = ""//对方id
    var mToUserName = ""//对方昵称
    var mToUserAvatar = ""//对方头像
    var text = ""
    var isOpenMic = true//是否打开麦克风
    var isOpenVolume = false//是否打开扬声器
    var isOnline = false//对方是否在线
    /**
     * Non-null only between initRoomInfo and release, so every call made through it with ?. does
     * nothing outside that span.
     */
    private var mCloud: TRTCCloud? = null
    private var trtListener: TRTCCloudListener? = null  //监听器
    /**
     * Set to true only inside startEnterRoom when mCloud exists, and reset by release.
     */
    var isInit: Boolean = false
     var audioType: Int = 1
     var callType: Int = 0


    /**
     * Zero-padded parts of the elapsed time written by the timer. notifyTimeText reads them at
     * once, before the first tick, so right after release it shows "0:0:0".
     */
    var resultMin: String = "0"
    var resultHour: String = "0"
    var resultRec: String = "0"
    /**
     * Passes enter, error, remote-enter and remote-leave events on to trtListener. Remote audio
     * status is only logged. A leave event does not clear isOnline.
     */
    private var mListener: TRTCCloudListener = object : TRTCCloudListener() { //实例TRTC回调接口
        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
            Logger.i("音频 onEnterRoom:$result")
            if (trtListener != null) {
                trtListener!!.onEnterRoom(result)
            }
        }

        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) { //监听
            Logger.i("音频 errorCode $errCode errmsg$errMsg")
            if (trtListener != null) {
                trtListener!!.onError(errCode, errMsg, extraInfo)
            }
        }

        override fun onRemoteAudioStatusUpdated(
            userId: String?,
            status: Int,
            reason: Int,
            extrainfo: Bundle?
        ) {
            Logger.i("音频 status:$status")
        }

        override fun onRemoteUserEnterRoom(userId: String?) {
            super.onRemoteUserEnterRoom(userId)
            LogUtils.d(userId)
            if (trtListener != null) {
                trtListener!!.onRemoteUserEnterRoom(userId)
            }
            // Set after forwarding, so a forwarded listener that reads isOnline inside
            // onRemoteUserEnterRoom still sees false.
            isOnline = true
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            if (trtListener != null) {
                trtListener!!.onRemoteUserLeaveRoom(userId, reason)
            }
        }
    }
    /**
     * Owns the timer coroutine. It is replaced on each startDownTime and cancelled by
     * scopeRelease.
     */
    private var timeScope:CoroutineScope? = null


    /**
     * Must run before startEnterRoom, since it fetches the shared TRTC instance that the later
     * calls act on. Calling it again overwrites the peer and room fields.
     */
    fun initRoomInfo(
        toUserID: String, userName: String, avatar: String, roomId: String,
        text: String, audioType: Int = 1, callType: Int = 0,
    ) {
        mRoomId = roomId
        mToUserId = toUserID
        mToUserName = userName
        mToUserAvatar = avatar
        AudioCallManager.text = text
        AudioCallManager.callType = callType
        this.audioType = audioType
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus2.register(this)
        }
        mCloud = TRTCCloud.sharedInstance(App.context) //获取TRTC实例
        if (mCloud != null) {
            mCloud!!.setListener(mListener)
        }
    }

    private var notifyTimeListener: ((hour: String, min: String, rec: String) -> Unit)? = null
    /**
     * Replaces the time callback and restarts the count from zero. Any earlier timer is cancelled
     * first.
     */
    fun notifyTimeText(notifyTimeListener: ((hour: String, min: String, rec: String) -> Unit)?) {
        AudioCallManager.notifyTimeListener = notifyTimeListener
        startDownTime()
        notifyTime(resultHour + ":" + resultMin + ":" + resultRec)
    }

    private fun notifyTime(time: String) {
        // Does nothing until initFloating has installed the window.
        if (!FloatingX.isInstalled()) return
        FloatingX.control().view?.findViewById<TextView>(R.id.mTvAudioCallTime)?.text =
            time
    }

    // 每秒计时一次，更新通话时长
    private fun startDownTime() {
        // Stops the previous timer, so two counters never write the shared result fields at the
        // same time.
        scopeRelease()
        timeScope = CoroutineScope(Dispatchers.IO)
        timeScope?.launch {
            // Each value is sent after a one-second delay. The first tick, 0, arrives one second
            // after the start.
            flow{
                (0..60000000).forEach {
                    delay(1000)
                    emit(it)
                }
            }.onStart {
            }
                .onCompletion {}
                .collect {
                    var result = it
                    val rec = it % 60
                    // Takes the minutes within the current hour. For it = 3725 this gives min
                    // (3725-3600)/60 = 2, hour 1 and rec 5, which shows "01:02:05". Hours are not
                    // wrapped at 24, and values of 10 or more are shown unpadded.
                    val min = if (result >= 3600) {
                        (result - result / 3600 * 3600) / 60
                    } else {
                        result / 60
                    }
                    resultMin = if (min < 10) {
                        "0$min"
                    } else {
                        min.toString()
                    }
                    val hour = result / 3600
                    resultHour = if (hour < 10) {
                        "0$hour"
                    } else {
                        hour.toString()
                    }
                    resultRec = if (rec < 10) {
                        "0$rec"
                    } else {
                        rec.toString()
                    }
                    // The count runs on IO, but the callback and the view update switch to Main
                    // because they touch UI.
                    withContext(Dispatchers.Main) {
                        notifyTimeListener?.invoke(resultRec, resultMin, resultHour)
                        notifyTime("$resultHour:$resultMin:$resultRec")
                    }
                }
        }
    }

    private fun scopeRelease(){
        if(timeScope!=null){
            timeScope?.cancel()
            timeScope = null
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        if (event != null) {
            // Every handled code except 7 ends the call through release, and some show a toast
            // first. Code 7 only shows the time-tips popup, and never over CallAudioReadyActivity.
            // Unknown codes are ignored.
            when (event.code) {
                28 -> {
                    ToastUtil.show("涉嫌违规，解散房间")
                    release()
                }
                2 -> {
                    release()
                }
                14 -> {
                    release()
                }
                123 -> {
                    ToastUtil.show("对方已拒绝")
                    release()
                }
                128 -> {
                    ToastUtil.show("连接超时")
                    release()
                }
                107 -> {
                    ToastUtil.show("对方繁忙")
                    release()
                }
                125 -> {
                    AudioPlayerPhoneSound.stop()
                    release()
                }
                7 -> {
                    val activity: Activity? = KtxActivityManger.currentActivity
                    if (activity != null && activity !is CallAudioReadyActivity) {
                        val callVideoTimeTipsPop = CallVideoTimeTipsPop(activity)
                        XPopup.Builder(activity)
                            .asCustom(callVideoTimeTipsPop)
                            .show()
                    }
                }
                10057 -> {
                    val socketData = SocketData(mRoomId)
                    // Sends a socket message with code 106 carrying the room id to the peer before
                    // tearing down.
                    WebSocketUtils.sendMsg(SocketModel(106, mToUserId.toLong(), socketData))
                    release()
                }
                132 -> {
                    release()
                }
                10073 -> {
                    release()
                }
            }
        }
    }

    // 退房
    fun release() {
        LogUtils.d("release")
        isInit = false
        isOnline = false
        // The room is left and capture is stopped before the listener is detached and the shared
        // instance is destroyed. After this, startEnterRoom does nothing until initRoomInfo runs
        // again.
        mCloud?.exitRoom()//离开房间
        mCloud?.stopLocalAudio()//停止本地音频的采集和上行.
        mCloud?.setListener(null)
        mCloud = null
        scopeRelease()
        TRTCCloud.destroySharedInstance()//销毁TRTC实例对象.
        cancelFloating()
        if (EventBus.getDefault().isRegistered(this)) EventBus2.unregister(this)
        // The service is stopped through the current activity. If no activity is current, it is
        // not stopped here.
        KtxActivityManger.currentActivity?.apply {
            val intent = Intent(this, DateReceptionService::class.java)
            stopService(intent)
        }
        // isOpenMic and isOpenVolume are not reset here, so the next call's toggles start from
        // their last state.
        resultHour = "0"
        resultMin = "0"
        resultRec = "0"
        trtListener = null
        notifyTimeListener = null
    }

    // 设置音频路由
    fun setAudioRoute() {
        // Toggles the route. isOpenVolume starts false, so the first call switches to the speaker
        // and the next switches back to the earpiece.
        if (isOpenVolume) {
            isOpenVolume = false
            mCloud?.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
        } else {
            isOpenVolume = true
            mCloud?.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
        }
    }

    // 设置是否打开麦克风
    fun muteLocalAudio() {
        // Toggles the mute. isOpenMic starts true, so the first call mutes local audio.
        if (isOpenMic) {
            isOpenMic = false
            mCloud?.muteLocalAudio(true)
        } else {
            isOpenMic = true
            mCloud?.muteLocalAudio(false)
        }
    }

    // 开始进入房间
    fun startEnterRoom() {
        LogUtils.d("startEnterRoom")
        // If initRoomInfo was not called, or release has run since, this block is skipped and
        // isInit stays false. The service below is still started.
        mCloud?.apply {
            isInit = true
            val trtcParams = TRTCCloudDef.TRTCParams()
            trtcParams.sdkAppId = 0 // 填入 TRTC SDKAppID
            // The same cached user id is used for the room identity and for the signature. The
            // role is set to anchor so local audio can be sent.
            trtcParams.userId = CacheUtil.user?.id
            trtcParams.strRoomId = mRoomId
            trtcParams.userSig = GenerateUserSig.genUserSig(CacheUtil.user?.id.toString())
            trtcParams.role = TRTCCloudDef.TRTCRoleAnchor
            startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH) // 开始音频上行 设置音频流属性
            muteRemoteAudio(mToUserId, false) // 接收指定音频流
            enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL) //进入房间
        }
        // Starts DateReceptionService with type 2. release stops it again.
        KtxActivityManger.currentActivity?.apply {
            val intent = Intent(this, DateReceptionService::class.java)
            intent.putExtra("type", 2)
            startService(intent)
        }
    }

    // 初始化悬浮球
    fun initFloating() {

        // The window is blocked on CallAudioReadyActivity, and a tap reopens that screen from
        // whichever activity is current. It must be installed before showFloating, hideFloating,
        // cancelFloating or the timer text have any effect.
        val config = FxAppHelper.builder().apply {
            setContext(App.context)
            setGravity(FxGravity.RIGHT_OR_TOP) //右上角
            setBorderMargin(150f, 50f, 50f, 50f)
            setLayout(R.layout.view_audio_call_float)
            addInstallBlackClass(CallAudioReadyActivity::class.java)
        }
        config.setOnClickListener {
            LogUtils.d("小窗点击")
            val activity = KtxActivityManger.currentActivity
            activity?.apply {
                LogUtils.d("小窗点击2")
                CallAudioReadyActivity.start(this)
            }
        }

        config.enableFx()
        FloatingX.install(config.build())
    }

    // 显示悬浮球
    fun showFloating() {
        if (!FloatingX.isInstalled()) return
        val activity = KtxActivityManger.currentActivity
        if (activity != null) {
            FloatingX.control().show(activity)
            // Until the peer has joined, the time label shows a waiting-to-answer text in place of
            // the timer value.
            if (!isOnline) {
                FloatingX.control().view?.findViewById<TextView>(R.id.mTvAudioCallTime)?.text =
                    "等待接听"
            }
        }
    }

    // 隐藏悬浮球
    fun hideFloating() {
        LogUtils.d("hideFloating")
        if (!FloatingX.isInstalled()) return
        FloatingX.control().hide()
    }

    // 取消悬浮球
    fun cancelFloating() {
        LogUtils.d("cancelFloating")
        if (!FloatingX.isInstalled()) return
        FloatingX.control().cancel()
    }


    /**
     * Only one forwarded listener is kept. A new one replaces the old, and release clears it.
     */
    fun setListener(listener: TRTCCloudListener) {
        LogUtils.d("setListener")
        trtListener = listener
    }

}
