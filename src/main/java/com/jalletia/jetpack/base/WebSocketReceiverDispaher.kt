/*
 * Handles the app's WebSocket connection: it keeps the link alive with a heartbeat, registers the
 * device on the first connect, and turns each incoming server message into popups, events, sounds
 * or call screens. onConnect starts a Timer that sends a type 0 message every 30 seconds, and
 * onDisConnect and onClose cancel it, both keeping Constans.WEBSOCKET_OPEN in step. onMessage
 * parses the JSON into a SocketModel, acknowledges its type over HTTP, runs a type-specific branch
 * for types above 1, and then posts the whole model as a sticky BusEvent. Incoming call types go
 * through requestPermissionCamera, which asks for permissions one by one and either opens
 * ReceiverCallActivity or sends a type 106 reply. The isReceiverCallEnd flag, shared by both
 * paths, stops a call screen from opening for a call the server already ended.
 */
package com.jalletia.jetpack.base

import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.drake.net.Get
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNet
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.SocketData
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.pages.common.DateChatManager
import com.jalletia.jetpack.pages.common.SVGAnimManager
import com.jalletia.jetpack.pages.message.tui.presenter.ConversationPresenter
import com.jalletia.jetpack.pages.user.ReceiverCallActivity
import com.jalletia.jetpack.pages.user.WaitDateIngActivity
import com.jalletia.jetpack.util.AudioPlayer
import com.jalletia.jetpack.util.AudioPlayerAudioSignSound
import com.jalletia.jetpack.util.AudioPlayerPhoneSound
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.util.SettingUtil
import com.jalletia.jetpack.util.TrtcUtil
import com.jalletia.jetpack.util.WebSocketUtils
import com.jalletia.jetpack.view.pop.AuthTipsPop
import com.jalletia.jetpack.view.pop.CountTimePop
import com.jalletia.jetpack.view.pop.HuoDongPop
import com.jalletia.jetpack.view.pop.InviteNotifyPop
import com.jalletia.jetpack.view.pop.JobFinishPop
import com.jalletia.jetpack.view.pop.OperateSuccessPop
import com.jalletia.jetpack.view.pop.ReceiverSendYhPop
import com.jalletia.jetpack.view.pop.SendYhPop
import com.jalletia.jetpack.view.pop.SystemTipsPop
import com.jalletia.jetpack.view.pop.UnLockNewFriendPop
import com.jalletia.jetpack.view.pop.YjzqFdBackPop
import com.jalletia.jetpack.view.pop.YjzqRechargePop
import java.util.Timer
import java.util.TimerTask
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil
import unnamed.WebSocketListener
import kotlinx.coroutines.delay
import com.lxj.xpopup.XPopup

/**
 * One instance holds the heartbeat timer and the call-ended flag, so connect, disconnect and
 * message callbacks must reach the same object for the timer to be cancelled and the flag to be
 * seen.
 */
class WebSocketReceiverDispaher : WebSocketListener {
    /**
     * Set by messages 105 and 125 and reset when a call permission flow starts. It is checked
     * after the last permission is granted. If the call ended while dialogs were open, no call
     * screen is started.
     */
    var isReceiverCallEnd = false
    /**
     * Replaced on each connect. A cancelled java.util.Timer can't take new tasks, so onConnect
     * always builds a fresh one instead of reusing it.
     */
    var timer: Timer? = null
    /**
     * Marks the socket open, starts the heartbeat, and sends the two first-launch messages once
     * per process.
     */
    override fun onConnect() {
        Constans.WEBSOCKET_OPEN = true
        timer = Timer()
        // Period 30000 ms with initial delay 0, so type 0 messages go out at 0 s, 30 s, 60 s and
        // so on, on the Timer's own thread, until onDisConnect or onClose cancels the timer.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                WebSocketUtils.sendMsg(
                    SocketModel(
                        0
                    )
                )
            }
        }, 0, 30000)
        // The flag is cleared before sending, so a later reconnect in the same run skips both the
        // type 32 message and the device report.
        if (Constans.isFirstOpenApp) {
            Constans.isFirstOpenApp = false
            WebSocketUtils.sendMsg(SocketModel(32))
            // uid is null when no user is cached or the id is missing, and the type 3 message is
            // then sent with a null user id.
            val uid = CacheUtil.user?.id?.toLong()
            val deviceNo = AppUtils.getAppVersionName()
            val deviceInfo = SettingUtil.getDeviceInfo()
            val osVersion = Build.VERSION.RELEASE
            // The channel needs an Activity. With no current activity, the literal "1" is sent
            // instead.
            val chanel = KtxActivityManger.currentActivity?.let { SettingUtil.getChannel(it) } ?: "1"
            WebSocketUtils.sendMsg(
                SocketModel(
                    3, uid, SocketData(
                        imei = "",
                        oaid = "",
                        androidId = "",
                        deviceNo = deviceNo,
                        deviceInfo = deviceInfo,
                        osVersion = osVersion,
                        channal = chanel
                    )
                )
            )
        }
    }

    /**
     * A dropped link marks the socket closed and stops the heartbeat. The timer field keeps its
     * cancelled Timer until the next onConnect replaces it.
     */
    override fun onDisConnect(throwable: Throwable?) {
        Logger.i("websocket测试链接失败" + throwable?.message)
        Constans.WEBSOCKET_OPEN = false
        timer?.cancel()
    }

    /**
     * A null string is ignored. Otherwise the message is parsed, acknowledged, handled by type
     * when its type is above 1, and posted sticky.
     */
    override fun onMessage(str: String?) {
        Logger.i("接收websocket消息" + str)
        str?.let {
            // A new Gson per message. Malformed JSON makes Gson throw here, before the
            // acknowledgement or any handling runs.
            val socketModel = Gson().fromJson(str, SocketModel::class.java)
            // The acknowledgement runs in its own coroutine, and its response is discarded by the
            // empty block. The dispatch below does not wait for it, so popups can appear before
            // the server has the confirmation.
            scopeNet {
                Get<NullParamBean>("/message/app/friend/wsMessageConfirm?messageType=" + socketModel.wsMessageType) {}.await()
            }
            // Types 0 and 1 stop after the acknowledgement: they get neither handling nor the
            // sticky post.
            if (socketModel.wsMessageType > 1) {
                val busEvent =
                    BusEvent(code = socketModel.wsMessageType, data = socketModel)
                // Holds the string forwarded by branches 10, 8 and 31. It stays "" when the
                // message has no matching field.
                var value = ""
                when (busEvent.code) {
                    // In a coroutine, event 10073 is posted first. The 200 ms delay gives its
                    // handlers time to run before the countdown popup is built. userId, avatar,
                    // roomId and nickname are all required: any null throws inside the coroutine
                    // and the popup is not shown.
                    15 -> {
                        scope {
                            EventBus2.post(BusEvent(code = 10073))
                            // The delay suspends only this coroutine. The sticky post after the
                            // when runs before the popup appears.
                            delay(200)
                            val wsData = busEvent.data as SocketModel
                            wsData.data?.apply {
                                XPopup.Builder(KtxActivityManger.currentActivity!!)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .hasShadowBg(false)
                                    .asCustom(
                                        CountTimePop(
                                            KtxActivityManger.currentActivity!!,
                                            this.userId!!,
                                            this.avatar!!,
                                            this.roomId!!,
                                            this.nickname!!
                                        )
                                    )
                                    .show()
                            }
                        }

                    }
                    // A recharge popup that can't be closed by tapping outside. Its
                    // payment-success callback does nothing here.
                    6 -> {
                        XPopup.Builder(KtxActivityManger.currentActivity)
                            .dismissOnTouchOutside(false)
                            .asCustom(
                                YjzqRechargePop(
                                    KtxActivityManger.currentActivity!!, goPaySuccess = {

                                    }
                                )
                            ).show()
                    }
                    // Only the content text is passed on, as event 10052. The rest of the model
                    // reaches subscribers through the sticky post.
                    10 -> {
                        val wsData = busEvent.data as SocketModel
                        value = wsData.data?.content ?: value
                        EventBus2.post(BusEvent(code = 10052, data = value))
                    }
                    // Every field has a fallback: userId becomes 0L, and avatar, content and seq
                    // become "". A sparse payload still shows the popup, but userId must be
                    // numeric for toLong.
                    5 -> {
                        val wsData = busEvent.data as SocketModel
                        XPopup.Builder(KtxActivityManger.currentActivity!!)
                            .asCustom(
                                YjzqFdBackPop(
                                    KtxActivityManger.currentActivity!!,
                                    wsData.data?.userId?.toLong() ?: 0L,
                                    wsData.data?.avatar ?: "",
                                    wsData.data?.content ?: "",
                                    wsData.data?.seq ?: ""
                                )
                            ).show()
                    }
                    // The local conversation with fromUserId is deleted first, then event 10053
                    // carries that id so open screens can react.
                    8 -> {
                        val wsData = busEvent.data as SocketModel
                        ConversationPresenter.getInstance()
                            .deleteConversation(wsData.data?.fromUserId ?: "", false)
                        value = wsData.data?.fromUserId ?: value

                        EventBus2.post(
                            BusEvent(
                                code = 10053,
                                data = value
                            )
                        )
                    }
                    // userId, content and avatar are required. A missing one throws before the
                    // popup is shown.
                    12 -> {
                        val wsData = busEvent.data as SocketModel
                        XPopup.Builder(KtxActivityManger.currentActivity!!)
                            .hasShadowBg(false)
                            .asCustom(
                                UnLockNewFriendPop(

                                    KtxActivityManger.currentActivity!!,
                                    wsData.data?.userId!!,
                                    wsData.data?.content!!, wsData.data?.avatar!!
                                )
                            ).show()

                    }
                    // Invite popup in mode 2. avatar and nickname are required, content may be
                    // null, and userId falls back to "". Nothing happens when data is null.
                    13 -> {
                        val wsData = busEvent.data as SocketModel
                        wsData.data?.apply {
                            XPopup.Builder(KtxActivityManger.currentActivity!!)
                                .hasShadowBg(false)
                                .asCustom(
                                    InviteNotifyPop(
                                        KtxActivityManger.currentActivity!!, this.avatar!!,
                                        this.nickname!!, 2, this.content,
                                        this.userId ?: ""
                                    )
                                ).show()
                        }
                    }
                    // Same invite popup as 13 but in mode 3, and event 10035 is posted after it is
                    // shown. Both are skipped when data is null.
                    23 -> {
                        val wsData = busEvent.data as SocketModel
                        wsData.data?.apply {
                            XPopup.Builder(KtxActivityManger.currentActivity)
                                .hasShadowBg(false)
                                .asCustom(
                                    InviteNotifyPop(
                                        KtxActivityManger.currentActivity!!, this.avatar!!,
                                        this.nickname!!, 3,
                                        this.content,
                                        this.userId ?: ""
                                    )
                                ).show()
                            EventBus2.post(BusEvent(code = 10035))
                        }

                    }
                    // Incoming call that maps to request type 1. The two other players are stopped
                    // first so the ringtone is the only sound.
                    101 -> {
                        AudioPlayer.stop()
                        AudioPlayerAudioSignSound.stop()
                        val wsData = busEvent.data as SocketModel
                        // When haveCanAudioVideo is true, the invitation is answered at once with
                        // type 106 to fromUserId for the same roomId, and no ringtone, permission
                        // dialog or screen follows.
                        if (TrtcUtil.haveCanAudioVideo()) {
                            WebSocketUtils.sendMsg(
                                socketModel = SocketModel(
                                    wsMessageType = 106,
                                    toUserID = wsData.data?.fromUserId?.toLong(),
                                    data = SocketData(roomId = wsData.data?.roomId)
                                )
                            )
                        } else {
                            // The ringtone keeps playing through the permission dialogs. It is
                            // stopped by a denial inside requestPermissionCamera or by message
                            // 105/125.
                            AudioPlayerPhoneSound.play()
                            requestPermissionCamera(
                                KtxActivityManger.currentActivity!!,
                                wsData,
                                1
                            )
                        }


                    }
                    // Same flow as 101, but it maps to request type 2, which needs only microphone
                    // and Bluetooth, not the camera.
                    121 -> {
                        AudioPlayer.stop()
                        AudioPlayerAudioSignSound.stop()
                        val wsData = busEvent.data as SocketModel
                        if (TrtcUtil.haveCanAudioVideo()) {
                            WebSocketUtils.sendMsg(
                                socketModel = SocketModel(
                                    wsMessageType = 106,
                                    toUserID = wsData.data?.fromUserId?.toLong(),
                                    data = SocketData(roomId = wsData.data?.roomId)
                                )
                            )
                        } else {
                            AudioPlayerPhoneSound.play()
                            requestPermissionCamera(
                                KtxActivityManger.currentActivity!!,
                                wsData,
                                2
                            )
                        }

                    }
                    // Ends a ringing call. The flag is read by requestPermissionCamera. Example:
                    // 101 arrives and dialogs are open; 105 arrives, so the flag is true and the
                    // ringtone stops. When the last permission is granted, the flag is seen,
                    // cleared, and no screen opens.
                    105, 125 -> {
                        isReceiverCallEnd = true
                        AudioPlayerPhoneSound.stop()
                    }
                    // Same flow as 101 but with request type 3, which asks for camera, microphone
                    // and Bluetooth and passes balance to the call screen.
                    151 -> {
                        AudioPlayer.stop()
                        AudioPlayerAudioSignSound.stop()
                        val wsData = busEvent.data as SocketModel
                        if (TrtcUtil.haveCanAudioVideo()) {
                            WebSocketUtils.sendMsg(
                                socketModel = SocketModel(
                                    wsMessageType = 106,
                                    toUserID = wsData.data?.fromUserId?.toLong(),
                                    data = SocketData(roomId = wsData.data?.roomId)
                                )
                            )
                        } else {
                            AudioPlayerPhoneSound.play()
                            requestPermissionCamera(
                                KtxActivityManger.currentActivity!!,
                                wsData,
                                3
                            )
                        }


                    }
                    // Same flow as 121 but with request type 4, which adds balance to the call
                    // screen. This case is placed after 151 yet is independent of it.
                    141 -> {
                        AudioPlayer.stop()
                        AudioPlayerAudioSignSound.stop()
                        val wsData = busEvent.data as SocketModel
                        if (TrtcUtil.haveCanAudioVideo()) {
                            WebSocketUtils.sendMsg(
                                socketModel = SocketModel(
                                    wsMessageType = 106,
                                    toUserID = wsData.data?.fromUserId?.toLong(),
                                    data = SocketData(roomId = wsData.data?.roomId)
                                )
                            )
                        } else {
                            AudioPlayerPhoneSound.play()
                            requestPermissionCamera(
                                KtxActivityManger.currentActivity!!,
                                wsData,
                                4
                            )
                        }
                    }
                    // Shows the data's text in a success popup, with "" when it is missing.
                    30 -> {
                        val wsData = busEvent.data as SocketModel
                        XPopup.Builder(KtxActivityManger.currentActivity)
                            .asCustom(
                                OperateSuccessPop(
                                    KtxActivityManger.currentActivity!!,
                                    showTips = wsData.data?.text ?: ""
                                )
                            ).show()

                    }
                    // A toast with the content, or "" when the message has no content.
                    31 -> {
                        val wsData = busEvent.data as SocketModel
                        value = wsData.data?.content ?: value
                        ToastUtil.show(value)
                    }
                    // Stores the type field as an int preference only when both data and type are
                    // present. Otherwise the stored value is left unchanged.
                    29 -> {
                        val wsData = busEvent.data as SocketModel
                        wsData.data?.let {
                            it.type?.let {
                                SPBase.INSTANCE.setAppYhType(it.toInt())
                            }
                        }
                    }
                    // A missing hour stores 23. Event 10097 is posted after the preference is
                    // written, so its handlers read the new hour.
                    25 -> {
                        val wsData = busEvent.data as SocketModel
                        SPBase.INSTANCE.setAppYhHour(wsData.data?.hour ?: 23)
                        EventBus2.post(BusEvent(code = 10097))
                    }
                    // Plays the SVGA animation from giftTrendsImg, or with "" when that field is
                    // missing. Nothing happens when data is null.
                    26 -> {
                        val wsData = busEvent.data as SocketModel
                        wsData.data?.apply {
                            SVGAnimManager.showAnimPop(this.giftTrendsImg ?: "")
                        }
                    }
                    // The popup gets the whole data object. Back, outside taps and dragging are
                    // all disabled, so only the popup's own controls close it.
                    129 -> {
                        val wsData = busEvent.data as SocketModel
                        wsData.data?.apply {

                            XPopup.Builder(KtxActivityManger.currentActivity!!)
                                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                .enableDrag(false)
                                .asCustom(SendYhPop(KtxActivityManger.currentActivity!!, this))
                                .show()
                        }
                    }
                    // Like the call types: when haveCanAudioVideo is true, a 106 reply is sent to
                    // fromUserId for the roomId instead of showing the popup. Unlike them, no
                    // players are stopped and no ringtone is played.
                    131 -> {
                        val wsData = busEvent.data as SocketModel
                        if (TrtcUtil.haveCanAudioVideo()) {
                            Logger.i("收到约会弹窗222222" + wsData.data)
                            WebSocketUtils.sendMsg(
                                socketModel = SocketModel(
                                    wsMessageType = 106,
                                    toUserID = wsData.data?.fromUserId?.toLong(),
                                    data = SocketData(roomId = wsData.data?.roomId)
                                )
                            )
                        } else {
                            Logger.i("收到约会弹窗" + wsData.data)
                            wsData.data?.apply {

                                XPopup.Builder(KtxActivityManger.currentActivity!!).dismissOnBackPressed(
                                    false
                                ).dismissOnTouchOutside(false).hasShadowBg(false)
                                    .asCustom(
                                        ReceiverSendYhPop(
                                            KtxActivityManger.currentActivity!!,
                                            this
                                        )
                                    )
                                    .show()
                            }
                        }
                    }
                    // Microphone, then Bluetooth connect, are requested in sequence. Only when
                    // both are granted is the room info stored and the waiting screen opened. A
                    // denial does nothing further and sends no reply.
                    21 -> {
                        val wsData = busEvent.data as SocketModel
                        wsData.data?.apply {
                            arrayListOf(
                                "android.permission.BLUETOOTH_ADVERTISE",
                                "android.permission.RECORD_AUDIO"
                            )
                            PermissonUtils.getPermissions("android.permission.RECORD_AUDIO") { audioGranted ->
                                if (audioGranted) {
                                    PermissonUtils.getPermissions("android.permission.BLUETOOTH_CONNECT") { bluetoothGranted ->
                                        if (bluetoothGranted) {
                                            // roomId, userId, nickname and avatar must all be
                                            // present. A null throws inside the permission
                                            // callback, so the waiting screen is not started.
                                            DateChatManager.initRoomInfo(
                                                this@apply.roomId!!,
                                                this@apply.userId!!,
                                                this@apply.nickname!!,
                                                this@apply.avatar!!
                                            )
                                            WaitDateIngActivity.start(KtxActivityManger.currentActivity!!)
                                        }
                                    }
                                }
                            }

                        }

                    }
                    // Activity popup built from href and img, each falling back to "". Neither
                    // back nor outside taps close it.
                    36 -> {
                        val wsData = busEvent.data as SocketModel
                        XPopup.Builder(KtxActivityManger.currentActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                HuoDongPop(
                                    KtxActivityManger.currentActivity!!,
                                    wsData.data?.href ?: "", wsData.data?.img ?: ""
                                )
                            )
                            .show()
                    }
                    // Reads socketModel directly. It is the same object as busEvent.data, so the
                    // result matches the other branches.
                    35 -> {
                        XPopup.Builder(KtxActivityManger.currentActivity)
                            .asCustom(
                                AuthTipsPop(
                                    KtxActivityManger.currentActivity!!,
                                    socketModel.data?.content ?: ""
                                )
                            )
                            .show()
                    }
                    // A blocking system notice: title and content fall back to "", and back and
                    // outside taps are both disabled.
                    34 -> {
                        val wsData = busEvent.data as SocketModel
                        XPopup.Builder(KtxActivityManger.currentActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                SystemTipsPop(
                                    KtxActivityManger.currentActivity!!,
                                    wsData.data?.title ?: "", wsData.data?.content ?: ""
                                )
                            )
                            .show()
                    }
                    // Task-finished popup in mode 1, with taskType as the job type and "" when it
                    // is missing.
                    37 -> {
                        val wsData = busEvent.data as SocketModel
                        XPopup.Builder(KtxActivityManger.currentActivity)
                            .asCustom(
                                JobFinishPop(
                                    KtxActivityManger.currentActivity!!,
                                    1,
                                    jobType = wsData.data?.taskType ?: ""
                                )
                            )
                            .show()
                    }
                }

                // Every message of type 2 or above is posted, whether or not a branch above
                // matched. Codes with no branch reach the app only through this post. The model is
                // the same instance the branches used.
                EventBus2.postSticky(BusEvent(code = socketModel.wsMessageType, data = socketModel))

            }
        }
    }


    /**
     * A closed link clears the open flag and stops the heartbeat. The close code is not used.
     */
    override fun onClose(code: Int, reason: String?) {
        Constans.WEBSOCKET_OPEN = false
        Logger.i("websocket测试链接关闭" + reason)
        timer?.cancel()
    }

    /**
     * Reconnect attempts change no state here. The heartbeat is rebuilt only when onConnect fires
     * on a new connection.
     */
    override fun onReconnect(delayMillis: Long, attemptCount: Long) {

    }

    override fun onSend(text: String?, isSent: Boolean) {

    }

    /**
     * Takes the parsed message and request type 1–4. Each denial stops the ringtone and sends a
     * type 106 message to fromUserId with the roomId. When all permissions are granted and the
     * call is still live, ReceiverCallActivity is opened on the current activity.
     */
    fun requestPermissionCamera(
        context: Context,
        socketModel: SocketModel,
        type: Int
    ) {
        // Clears a flag left over from an earlier 105/125. This way only an end message that
        // arrives during these dialogs cancels the screen.
        isReceiverCallEnd = false
        // The call flow goes on whether or not READ_PHONE_STATE was granted
        PermissonUtils.getPermissions("android.permission.READ_PHONE_STATE") {
            // Types 1 and 3 also need the camera. Types 2 and 4 go to the audio-only chain in the
            // else branch.
            if (type == 1 || type == 3) {
                // Camera, then microphone, then Bluetooth connect: each request starts only inside
                // the previous grant, so a denial at any step skips the rest.
                PermissonUtils.getPermissions("android.permission.CAMERA") { cameraGranted ->
                    if (cameraGranted) {
                        PermissonUtils.getPermissions("android.permission.RECORD_AUDIO") { audioGranted ->
                            if (audioGranted) {
                                PermissonUtils.getPermissions("android.permission.BLUETOOTH_CONNECT") { bluetoothGranted ->
                                    if (bluetoothGranted) {
                                        // Type 1 opens call mode 1. Type 3 opens mode 3 and also
                                        // passes balance, which is 0 when missing.
                                        if (type == 1) {
                                            // return@getPermissions leaves only the Bluetooth
                                            // callback. The ringtone was already stopped by the
                                            // 105/125 branch, so nothing else is needed.
                                            if (isReceiverCallEnd) {
                                                isReceiverCallEnd = false
                                                return@getPermissions
                                            }
                                            // fromUserId must be a numeric string and nickname
                                            // must be present, or this throws instead of opening
                                            // the screen. roomId and text fall back to "".
                                            ReceiverCallActivity.start(

                                                KtxActivityManger.currentActivity!!,
                                                1,
                                                socketModel.data?.fromUserId!!.toLong(),
                                                socketModel.data?.nickname!!,
                                                socketModel.data?.roomId ?: "",
                                                socketModel.data?.text ?: ""
                                            )
                                        } else {
                                            if (isReceiverCallEnd) {
                                                isReceiverCallEnd = false
                                                return@getPermissions
                                            }
                                            ReceiverCallActivity.start(

                                                KtxActivityManger.currentActivity!!,
                                                3,
                                                socketModel.data?.fromUserId!!.toLong(),
                                                socketModel.data?.nickname!!,
                                                socketModel.data?.roomId ?: "",
                                                socketModel.data?.text ?: "",
                                                balance = socketModel.data?.balance
                                                    ?: 0
                                            )
                                        }
                                    } else {
                                        // Bluetooth was denied after camera and microphone were
                                        // granted. The ringtone stops and the type 106 reply goes
                                        // to the caller.
                                        AudioPlayerPhoneSound.stop()
                                        WebSocketUtils.sendMsg(socketModel = SocketModel(
                                            wsMessageType = 106,
                                            toUserID = socketModel.data?.fromUserId?.toLong(),
                                            data = SocketData(roomId = socketModel.data?.roomId)
                                        )
                                        )
                                    }
                                }


                            } else {
                                // Microphone was denied after the camera was granted. Same
                                // ringtone stop and type 106 reply as the other denials.
                                AudioPlayerPhoneSound.stop()
                                WebSocketUtils.sendMsg(socketModel = SocketModel(
                                    wsMessageType = 106,
                                    toUserID = socketModel.data?.fromUserId?.toLong(),
                                    data = SocketData(roomId = socketModel.data?.roomId)
                                )
                                )
                            }
                        }
                    } else {
                        // Camera was denied, so microphone and Bluetooth are never asked for.
                        AudioPlayerPhoneSound.stop()
                        WebSocketUtils.sendMsg(socketModel = SocketModel(
                            wsMessageType = 106,
                            toUserID = socketModel.data?.fromUserId?.toLong(),
                            data = SocketData(roomId = socketModel.data?.roomId)
                        )
                        )
                    }
                }
            } else {
                // Audio-only chain for types 2 and 4: microphone, then Bluetooth connect, with the
                // same denial handling as the camera chain.
                PermissonUtils.getPermissions("android.permission.RECORD_AUDIO") { audioGranted ->
                    if (audioGranted) {
                        PermissonUtils.getPermissions("android.permission.BLUETOOTH_CONNECT") { bluetoothGranted ->
                            if (bluetoothGranted) {
                                // Type 2 opens mode 2 with homePageCard as background. Any other
                                // value reaching here is treated as type 4.
                                if (type == 2) {
                                    if (isReceiverCallEnd) {
                                        isReceiverCallEnd = false
                                        return@getPermissions
                                    }
                                    // Example: message 121 without haveCanAudioVideo gives type 2.
                                    // Microphone and Bluetooth are granted and no 105/125 arrived,
                                    // so mode 2 opens with bg homePageCard or "".
                                    ReceiverCallActivity.start(
                                        KtxActivityManger.currentActivity!!,
                                        2,
                                        socketModel.data?.fromUserId!!.toLong(),
                                        socketModel.data?.nickname!!,
                                        socketModel.data?.roomId ?: "",
                                        socketModel.data?.text ?: "",
                                        bg = socketModel.data?.homePageCard ?: ""
                                    )
                                } else {
                                    if (isReceiverCallEnd) {
                                        isReceiverCallEnd = false
                                        return@getPermissions
                                    }
                                    // Mode 4 gets both the background card and balance, each with
                                    // its fallback ("" and 0).
                                    ReceiverCallActivity.start(
                                        KtxActivityManger.currentActivity!!,
                                        4,
                                        socketModel.data?.fromUserId!!.toLong(),
                                        socketModel.data?.nickname!!,
                                        socketModel.data?.roomId ?: "",
                                        socketModel.data?.text ?: "",
                                        bg = socketModel.data?.homePageCard ?: "",
                                        balance = socketModel.data?.balance ?: 0
                                    )
                                }
                            } else {
                                // Bluetooth was denied in the audio-only chain. The ringtone stops
                                // and the type 106 reply goes to the caller for the same roomId.
                                AudioPlayerPhoneSound.stop()
                                WebSocketUtils.sendMsg(socketModel = SocketModel(
                                    wsMessageType = 106,
                                    toUserID = socketModel.data?.fromUserId?.toLong(),
                                    data = SocketData(roomId = socketModel.data?.roomId)
                                )
                                )
                            }
                        }
                    } else {
                        // Microphone was denied, so Bluetooth is never requested and the caller
                        // gets the type 106 reply.
                        AudioPlayerPhoneSound.stop()
                        WebSocketUtils.sendMsg(socketModel = SocketModel(
                            wsMessageType = 106,
                            toUserID = socketModel.data?.fromUserId?.toLong(),
                            data = SocketData(roomId = socketModel.data?.roomId)
                        )
                        )
                    }
                }
            }
        }

    }
}
