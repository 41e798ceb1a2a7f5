/*
 * A singleton that runs a one-to-one TRTC audio call, counts its elapsed time and shows a floating
 * window while the call continues in the background. initRoomInfo stores the peer's data,
 * registers the object on the event bus and attaches mListener to the shared TRTCCloud.
 * startEnterRoom then joins the room and starts DateReceptionService. When the expected peer
 * joins, the timer starts and pushes formatted time to notifyTimeListener. A remote leave, or one
 * of several bus codes, leads to release(), which tears down the room, timer, floating window and
 * service and resets the shared fields.
 */
package com.jalletia.jetpack.pages.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.imageview.ShapeableImageView
import com.orhanobut.logger.Logger
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.FxGravity
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.proxy.utils.GenerateUserSig
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.pages.user.WaitDateIngActivity
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.EndDateTipsPop
import com.jalletia.jetpack.view.pop.EndWaitCommentPop
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onCompletion
import unnamed.EventBus2
import com.petterp.floatingx.assist.helper.FxAppHelper
import com.petterp.floatingx.listener.IFxTouchListener
import com.petterp.floatingx.listener.IFxProxyTagActivityLifecycle
import com.jalletia.jetpack.util.PixUtil
import com.lxj.xpopup.XPopup
import unnamed.ToastUtil
object DateChatManager {
    private var mCloud: TRTCCloud? = null
    private var timeScope: CoroutineScope? = null
    private var trtListener: TRTCCloudListener? = null
    /**
     * Computed once when the object is first used; up() compares the window's x position against
     * it to pick which side's background to show.
     */
    private val halfScreenWidth = PixUtil.getScreenWidth() / 2

    /**
     * 对方是否在线
     */
    var isOnline: Boolean = false

    /**
     * 预览标记，release 时重置
     */
    var isPreview: Boolean = false

    /**
     * 是否初始化了。
     */
    var isInit = false

    /**
     * 当前的socket数据
     */
    var currentSocketModel: SocketModel? = null

    /**
     * 对方的头像
     */
    var head: String = ""

    /**
     * 房间Id
     */
    var mRoomId: String = ""

    /**
     * 对方的Uid
     */
    var mUserId: String = ""

    /**
     * 对方的昵称
     */
    var mNickName: String = ""

    /**
     * Each holds "0" until the first tick and again after release; while counting, each is a
     * zero-padded string such as "05", and showDialog and the code 14 popup build their text from
     * them.
     */
    var resultRec: String = "0"// 秒
    var resultMin: String = "0"// 分钟
    var resultHour: String = "0"// 小时

    /**
     * This is the only listener set on TRTCCloud. It does the internal handling and then forwards
     * each callback to trtListener, which may be null, for example after showFloating clears it.
     */
    private val mListener: TRTCCloudListener = object : TRTCCloudListener() {
        override fun onEnterRoom(l: Long) {
            super.onEnterRoom(l)
            Logger.i("音频 onEnterRoom:$l")
            trtListener?.onEnterRoom(l)
        }

        override fun onError(errorCode: Int, errMsg: String?, varList: Bundle?) {
            Logger.i("音频 errorCode $errorCode errmsg$errMsg")
            trtListener?.onError(errorCode, errMsg, varList)
        }

        override fun onRemoteUserEnterRoom(userId: String?) {
            super.onRemoteUserEnterRoom(userId)
            Logger.e("音频 加入房间:${userId}")
            Logger.e("音频 加入房间2:${mUserId}")
            trtListener?.onRemoteUserEnterRoom(userId)
            // Only the user whose id matches mUserId from initRoomInfo counts as the peer; other
            // users are just forwarded. Each new entry by the peer restarts the timer from zero.
            if (mUserId == userId) {
                isOnline = true
                notifyPersonOnline(isOnline)
                startDownTime()
            }
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            trtListener?.onRemoteUserLeaveRoom(userId, reason)
            // Any exception from querying the floating window is swallowed, so release() below
            // still runs.
            try {
                if (FloatingX.control().isShow()) {
                    showDialog()
                }
            } catch (exception: Exception) {
            }
            // Reached for any remote user leaving, without comparing userId to mUserId.
            release()
        }

        override fun onRemoteAudioStatusUpdated(
            userId: String?,
            status: Int,
            reason: Int,
            extraInfo: Bundle?,
        ) {
            Logger.i("音频 status:$status")
        }
    }


    /**
     * 显示弹窗
     */
    private fun showDialog() {
        // For example, hour "01", minute "02" and second "03" produce "01时02分03秒".
        val durationText = "$resultHour" + "时" + "$resultMin" + "分" + "$resultRec" + "秒"
        KtxActivityManger.currentActivity?.let {
            XPopup.Builder(it)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(
                    EndDateTipsPop(it, mUserId, durationText)
                )
                .show()
        }
    }


    /**
     * 开始计数时间
     */
    private fun startDownTime() {
        // 释放计时的任务
        scopeRelease()
        // 新开的任务
        timeScope = CoroutineScope(Dispatchers.Default)
        // The flow is collected on Dispatchers.Default, so the result fields are written off the
        // main thread.
        timeScope?.launch {
            flow {
                var i = 0
                // Each pass waits one second and then emits the count, so the first value, 0,
                // arrives after one second.
                while (i < 60000001) {
                    delay(1000)
                    emit(i)
                    i += 1
                }
            }
                .onStart {
                }
                .onCompletion {
                }
                .collect {
                    val rec = it % 60
                    // This equals (it % 3600) / 60. For it = 3725: rec = 5, min = (3725 - 3600) /
                    // 60 = 2, hour = 1, giving "05", "02", "01".
                    val min : Int = if (it >= 3600) (it - (it / 3600) * 3600) / 60 else it / 60
                    resultMin = if (min < 10) {
                        "0" + min
                    } else {
                        min.toString()
                    }
                    val hour = it / 3600
                    resultHour = if (hour < 10) {
                        "0" + hour
                    } else {
                        hour.toString()
                    }
                    resultRec = if (rec < 10) {
                        "0" + rec
                    } else {
                        rec.toString()
                    }
                    // Switches to Main so the callback can update views.
                    withContext(Dispatchers.Main) {
                        notifyTimeListener?.invoke(resultRec, resultMin, resultHour)
                    }
                }
        }
    }


    /**
     * Function(通知悬浮的时间)
     */
    private var notifyTimeListener: ((String, String, String) -> Unit)? = null


    /**
     * 释放通话、计时与悬浮资源
     */
    fun release() {
        // Safe to call more than once: every step checks for null or for installation state.
        LogUtils.d("release")
        isInit = false
        isPreview = false
        isOnline = false
        mCloud?.exitRoom()
        mCloud?.stopLocalAudio()
        mCloud?.setListener(null)
        mCloud = null
        // The shared instance is destroyed, so a later initRoomInfo gets a fresh TRTCCloud from
        // sharedInstance.
        TRTCCloud.destroySharedInstance()
        ///定时器释放
        scopeRelease()
        //悬浮显示释放
        cancelFloating()
        // Sends codes 10046 and a sticky 10048 so subscribers learn the call ended; the sticky
        // post also reaches subscribers that register later.
        EventBus2.post(BusEvent(10046, ""))
        EventBus2.postSticky(BusEvent(10048))
        if (EventBus.getDefault().isRegistered(this)) EventBus2.unregister(this)
        // The service is stopped only when an activity is current.
        KtxActivityManger.currentActivity?.let {
            val dateIntent = Intent(it, DateReceptionService::class.java)
            it.stopService(dateIntent)
        }
        resultHour = "0"
        resultMin = "0"
        resultRec = "0"
        // Both callbacks are cleared, so screens must call setListener and notifyTimeText again
        // for the next call.
        trtListener = null
        notifyTimeListener = null
    }

    /**
     * 资源释放
     */
    private fun scopeRelease() {
        // Cancelling the scope stops the collecting coroutine and its delay loop; nulling the
        // field lets startDownTime tell that no timer is running.
        timeScope?.let {
            it.cancel()
            timeScope = null
        }
    }


    /**
     * 初始化房间的数据
     */
    fun initRoomInfo(roomId: String, userId: String, nickName: String, userAvatar: String) {
        // Must be called before startEnterRoom; otherwise mCloud is null and entering the room is
        // skipped. The registration check prevents double registration when this is called again.
        mRoomId = roomId
        mUserId = userId
        mNickName = nickName
        head = userAvatar
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus2.register(this)
        }
        // 获取TRTCCloud对象
        mCloud = TRTCCloud.sharedInstance(App.context)
        // 设置事件回调
        mCloud?.setListener(mListener)
    }


    /**
     * 通知状态
     */
    fun notifyPersonOnline(isOnline: Boolean = false) {
        // Does nothing until initFloating has installed the window.
        if (!FloatingX.isInstalled()) return
        val floating = FloatingX.control()
        val floatingView = floating.view
        floatingView?.let {
            val ivState = it.findViewById<ImageView>(R.id.mIvRunState)
            val ivHead = it.findViewById<ImageView>(R.id.mIvHead)
            // Online shows the talking icon at full opacity; offline shows the run icon and dims
            // the avatar to half alpha.
            ivState.setImageResource(if (isOnline) R.mipmap.telling_floating else R.mipmap.icon_run)
            ivHead.alpha = if (isOnline) 1.0f else 0.5f
        }
    }


    /**
     * Delivered on the main thread, so the popups and toasts below can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        if (event == null) return
        when (event.code) {
            /// 结束约会跳转评论
            14 -> {
                // The comment popup is built from the current time strings before release() resets
                // them to "0".
                KtxActivityManger.currentActivity?.let {
                    XPopup.Builder(it)
                        .asCustom(
                            EndWaitCommentPop(
                                it,
                                mUserId,
                                "$resultHour" + "时" + "$resultMin" + "分" + "$resultRec" + "秒"
                            )
                        )
                        .show()
                }
                release()
            }

            // 对方结束
            125 -> {
                // The toast appears only while the floating window is visible; release runs either
                // way.
                try {
                    if (FloatingX.control().isShow()) {
                        ToastUtil.show("对方结束")
                    }
                } catch (exception: Exception) {
                }
                release()
            }

            // 违规
            28 -> {
                try {
                    if (FloatingX.control().isShow()) {
                        ToastUtil.show("涉嫌违规，解散房间")
                    }
                } catch (exception: Exception) {
                }
                release()
            }

            // 错误
            132 -> {
                try {
                    if (FloatingX.control().isShow()) {
                        ToastUtil.show("未知错误结束约会")
                    }
                } catch (exception: Exception) {
                }
                release()
            }

            // 约会结束
            100014 -> {
                try {
                    if (FloatingX.control().isShow()) {
                        ToastUtil.show("对方结束")
                    }
                } catch (exception: Exception) {
                }
                release()
            }

            /// 释放SocketModel
            22 -> {
                // Codes 22 and 18 only change currentSocketModel and leave the call running.
                currentSocketModel = null
            }

            18 -> {
                // The cast throws if the event data is not a SocketModel.
                currentSocketModel = event.data as SocketModel
            }

        }
    }

    //////////////////////////// 悬浮的处理 /////////////////////////////////////////////////////////////////

    /**
     * 悬浮 click 事件
     */
    private fun onFloatingClick(view: View?) {
        LogUtils.d("小窗点击")
        KtxActivityManger.currentActivity?.let {
            LogUtils.d("小窗点击2")
            // Clicking the floating window reopens the call screen.
            WaitDateIngActivity.start(it)
        }
    }

    /**
     * 初始化悬浮
     */
    fun initFloating() {
        // Must run before showFloating, hideFloating, cancelFloating or notifyPersonOnline have
        // any effect, because each of them returns early when FloatingX is not installed.
        val builder = FxAppHelper.builder()
        builder.setContext(App.context)
            .setGravity(FxGravity.RIGHT_OR_TOP)
            .setBorderMargin(150f, 0f, 50f, 0f)
            .setLayout(R.layout.view_floating)
            .addInstallBlackClass(WaitDateIngActivity::class.java)
            .setTouchListener(object : IFxTouchListener {
                override fun dragIng(event: MotionEvent, x: Float, y: Float) {

                }

                override fun eventIng(event: MotionEvent) {

                }

                override fun up() {
                    val floating = FloatingX.control()
                    floating.view?.let {
                        val view = it.findViewById<ImageView>(R.id.mIvBg)
                        // With a 1080 px screen, halfScreenWidth is 540, so an x of 600 gives the
                        // right-side background.
                        if (it.x >= halfScreenWidth) {
                            view.setImageResource(R.mipmap.bg_right_floating)
                        } else {
                            view.setImageResource(R.mipmap.bg_left_floating)
                        }
                    }
                }

                override fun down() {

                }
            })
        builder.setOnClickListener {
            onFloatingClick(it)
        }

        // Each time a tagged activity resumes, the online state and the peer's avatar are applied
        // again to the window.
        builder.setTagActivityLifecycle(object : IFxProxyTagActivityLifecycle() {
            override fun onResumes(activity: Activity) {
                super.onResumes(activity)
                val floating = FloatingX.control()
                floating.view?.let {
                    notifyPersonOnline(isOnline)
                    val ivHead = it.findViewById<ShapeableImageView>(R.id.mIvHead)
                    with(ivHead) {
                        setImageUrl(head)
                    }
                }
            }
        })

        builder.enableFx()
        FloatingX.install(builder.build())
    }

    /**
     *  显示悬浮
     */
    fun showFloating() {
        if (!FloatingX.isInstalled()) return
        // Clearing trtListener stops forwarding callbacks to the screen that set it while the call
        // runs in the floating window.
        trtListener = null
        KtxActivityManger.currentActivity?.let {
            notifyPersonOnline(isOnline)
            FloatingX.control().show(it)
        }
    }

    /**
     * 释放掉自定义的悬浮
     */
    fun cancelFloating() {
        LogUtils.d("cancelFloating")
        if (!FloatingX.isInstalled()) return
        FloatingX.control().cancel()
    }


    /**
     * 隐藏悬浮
     */
    fun hideFloating() {
        LogUtils.d("hideFloating")
        if (!FloatingX.isInstalled()) return
        FloatingX.control().hide()
    }

    /////////////////////////////// 事件  ///////////////////////////////////////////////////////

    /**
     *  当前事件的 [TRTCCloudListener] 回调
     */
    fun setListener(listener: TRTCCloudListener) {
        LogUtils.d("setListener")
        this.trtListener = listener
    }


    /**
     * 外部可调用 获取约会时间
     */
    fun notifyTimeText(notifyTimeListener: ((String, String,String) -> Unit)?) {
        this.notifyTimeListener = notifyTimeListener
    }

    /**
     *  开始进入房间
     */
    fun startEnterRoom(){
        // Joins the room set by initRoomInfo as the current cached user.
        LogUtils.d("startEnterRoom")
        mCloud?.let {
            // isInit becomes true only when a TRTCCloud exists.
            isInit = true
            val params = TRTCCloudDef.TRTCParams()
            params.sdkAppId = 0 // SDKAppID placeholder
            params.userId = CacheUtil.user?.id
            params.strRoomId = mRoomId
            params.userSig =  GenerateUserSig.genUserSig(CacheUtil.user?.id.toString())
            // The anchor role together with startLocalAudio sends this user's microphone;
            // muteRemoteAudio(false) keeps the peer audible.
            params.role = TRTCCloudDef.TRTCRoleAnchor
            //开启上行音频
            it.startLocalAudio(0)
            //取消静音远端 userid这个人的声音
            it.muteRemoteAudio(mUserId, false)
            it.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL)
        }
        // The service starts even when mCloud is null, as long as an activity is current.
        KtxActivityManger.currentActivity?.let {
            val dateIntent = Intent(it, DateReceptionService::class.java)
            it.startService(dateIntent)
        }
    }

    /**
     * 退出房间
     */
    fun exitRoom(){
        // Leaves the room only; the timer, floating window, service and fields stay as they are
        // until release() runs.
        mCloud?.exitRoom()
    }

}
