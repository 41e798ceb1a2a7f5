/*
 * Keeps the state of one video call in a single object and drives the shared TRTCCloud instance, a
 * call-duration timer and an app-wide floating window. initRoomInfo stores the call's ids and
 * options, takes the shared TRTCCloud, attaches mListener and registers for bus events.
 * startEnterRoom then joins the room. mListener passes SDK callbacks on to whatever listener
 * setListener last stored. notifyTimeText starts a one-second timer that feeds a callback and the
 * floating view. Certain bus event codes end the call through release, which tears all of this
 * down, so initRoomInfo must come first and release last.
 */
package com.jalletia.jetpack.pages.common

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
import com.jalletia.jetpack.pages.user.CallVideoActivity
import com.jalletia.jetpack.util.AudioPlayerPhoneSound
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.WebSocketUtils
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.view.TextureViewOutlineProvider
import com.jalletia.jetpack.view.pop.CallVideoTimeTipsPop
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import com.jalletia.jetpack.util.PixUtil
import unnamed.EventBus2
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.helper.FxAppHelper
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup

object VideoCallManager {

    /**
     * Set by initRoomInfo and nulled by release. Every use goes through ?., so calls made before
     * initRoomInfo or after release do nothing.
     */
    var mCloud: TRTCCloud? =null
    /**
     * Receives the callbacks that mListener forwards. It is replaced through setListener and
     * cleared in release.
     */
    private var trtListener: TRTCCloudListener?=null
    var isInit =false
    var isClearAll=false
    /**
     * Set true only by onRemoteUserEnterRoom and reset in release. showFloating reads it to decide
     * which video view shows whom.
     */
    var isOnline =false//是否在线
    var fromUserId:Long=0//发起者id
    var toUserId:Long=0//接收者id
    var videoType =0
    private var notifyTimeListener: ((String,String,String) -> Unit)?=null
    var isHaveUser =false
    /**
     * initRoomInfo uses it to pick the other party: 1 takes toUserId, any other value takes
     * fromUserId.
     */
    var callType=1
    var isOpenVolume =false//打开/关闭 扬声器/听筒
    var sl =5
    var mp =5
    var isOpenPrivew=true
    var isSmall=true
    var isOpenMic=true//是否开启声音
    /**
     * Passed to updateRemoteView and used as the target id of the socket message sent for event
     * 10057.
     */
    var videoUserID="0"//对方id
    var isCanMoney=true
    var userName=""//用户信息
    /**
     * Holds at most one timer scope, because startDownTime always cancels the old one before
     * creating the next.
     */
    private var timeScope: CoroutineScope? =null
    var remoteStatus=1
    var roomId =""

    /**
     * Zero-padded seconds, minutes and hours written on each timer tick. notifyTimeText reads them
     * to show a value right away.
     */
    var resultRec ="00"
    var resultMin ="00"
    var resultHour ="00"

    /**
     * This object is the only listener handed to the SDK, so the screen-level listener in
     * trtListener can be swapped without registering again.
     */
    private val mListener: TRTCCloudListener = object : TRTCCloudListener() {
        override fun onEnterRoom(l: Long) {
            super.onEnterRoom(l)
            trtListener?.onEnterRoom(l)
        }

        override fun onError(
            errorCode: Int,
            errorMessage: String?,
            extraInfo: Bundle?
        ) {
            Logger.i("音频 errorCode $errorCode errmsg$errorMessage")
            trtListener?.onError(errorCode, errorMessage, extraInfo)

        }

        // Only logs the status; unlike the other callbacks, it is not forwarded to trtListener.
        override fun onRemoteAudioStatusUpdated(
            userId: String?,
            status: Int,
            reason: Int,
            extraInfo: Bundle?
        ) {
            Logger.i("音频 status:$status")

        }


        override fun onRemoteUserEnterRoom(s: String?) {
            super.onRemoteUserEnterRoom(s)
            LogUtils.d("onRemoteUserEnterRoom",s)
            // Set before forwarding, so the forwarded listener already sees the call as online.
            isOnline=true
            trtListener?.onRemoteUserEnterRoom(s)
        }

        override fun onRemoteUserLeaveRoom(s: String?, i: Int) {
            super.onRemoteUserLeaveRoom(s, i)
            trtListener?.onRemoteUserLeaveRoom(s,i)
        }
    }
    /**
     * Cancelling stops the running timer coroutine, and nulling the field makes a second call a
     * no-op.
     */
    private fun scopeRelease(){
        timeScope?.run {
            cancel()
            timeScope=null
        }
    }
    private fun startDownTime(){

        // Stops any earlier timer, so every call restarts the count from 0 instead of running two
        // counters.
        scopeRelease()

        timeScope =
            CoroutineScope(Dispatchers.Default)
        timeScope?.launch {
            // Emits i after each one-second delay on Dispatchers.Default, so the first value, 0,
            // arrives one second after the start.
            flow {
                    for (i in 0..60000000){
                        delay(1000)
                        emit(i)
                    }
            }.onStart {

            }.onCompletion {

            }
                .collect {

                // Example: it=3725 gives seconds 5, showMinutes (3725-3600)/60=2 and hour 1, which
                // is shown as "01:02:05".
                var seconds=it%60
                var showMinutes= if (it>=3600){
                    var h=it/3600
                    (it-h*3600)/60
                } else it/60
                var hour=it/3600
                resultMin = if (showMinutes < 10) {
                    "0$showMinutes"
                } else {
                    "$showMinutes"
                }
                resultHour = if (hour < 10) {
                    "0$hour"
                } else {
                    "$hour"
                }
                resultRec = if (seconds < 10) {
                    "0$seconds"
                } else {
                    "$seconds"
                }
                // Moves to the main thread because the callback and notifyTime update views.
                withContext(Dispatchers.Main){
                    notifyTimeListener?.invoke(resultRec,resultMin,resultHour)
                    notifyTime("$resultHour:$resultMin:$resultRec")
                }
            }
        }
    }




    // 取消之前展示的悬浮框
    fun cancelFloating() {
        // Returns early when FloatingX is not installed, so this can be called before initFloating
        // without effect.
        LogUtils.d("cancelFloating")
        if (!FloatingX.isInstalled()){
            return
        }
        FloatingX.control().cancel()
    }

    fun hideFloating() {
        LogUtils.d("hideFloating")
        if (!FloatingX.isInstalled()){
            return
        }
        FloatingX.control().hide()
    }
    // 初始化 悬浮框
    fun initFloating() {
        // Builds and installs the app-wide floating window from view_video_call_float, placed at
        // the top right with margins.
        val builder = FxAppHelper.builder()
        // 添加上下文
        builder.setContext(App.context)
        // 设置初始位置
        builder.setGravity(FxGravity.RIGHT_OR_TOP)
        builder.setBorderMargin(150f, 50f, 50f, 50f)
        // 设置布局，传入布局id
        builder.setLayout(R.layout.view_video_call_float)
        // Keeps the floating window off CallVideoActivity, the full call screen that a tap on the
        // window opens.
        builder.addInstallBlackClass(CallVideoActivity::class.java)

        // 点击浮窗跳转到通话页面
        with(builder) {
            builder.setOnClickListener {
                KtxActivityManger.currentActivity?.let {
                    // Opens the call screen from whichever activity is current; nothing happens if
                    // there is none.
                    CallVideoActivity.start(it)
                }

            }
        }
        builder.enableFx()
        FloatingX.install(builder.build())
    }
    /**
     * Copies all call options into the object, then derives videoUserID from callType.
     */
    fun initRoomInfo(fromUserId:Long,toUserId:Long,userName:String="",mp:Int,sl:Int,isOpenPrivew:Boolean,callType:Int,roomId:String,videoType:Int=0,isOpenMic:Boolean=true){
        this.fromUserId=fromUserId
        this.toUserId=toUserId
        this.userName=userName
        this.mp=mp
        this.sl=sl
        this.isOpenPrivew=isOpenPrivew
        this.callType=callType
        this.roomId=roomId
        this.videoType=videoType
        this.isOpenMic=isOpenMic
        if (callType==1){
            videoUserID=toUserId.toString()
        }else{
            videoUserID=fromUserId.toString()
        }
        LogUtils.d(fromUserId,toUserId,videoUserID,roomId)
        // Registration is skipped when the default EventBus already lists this object, so repeated
        // calls do not subscribe twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus2.register(this)
        }
        // Attaches mListener so SDK events reach isOnline and trtListener.
        mCloud = TRTCCloud.sharedInstance(App.context)
        mCloud?.run {
            setListener(mListener)
        }

    }
    //麦克风
    fun muteLocalAudio(){
        // Toggles the mic: isOpenMic flips and the opposite value is passed to muteLocalAudio.
        if (isOpenMic){
            isOpenMic=false
            mCloud?.muteLocalAudio(true)
        }else{
            isOpenMic=true
            mCloud?.muteLocalAudio(false)

        }
    }


    /**
     * Switches the floating view to its in-call layout: time and small video shown, state text
     * hidden. It then writes the time string into it.
     */
    fun notifyTime(time:String){
        if (!FloatingX.isInstalled()){
            return
        }
        val floatingView = FloatingX.control().getView()
        floatingView?.run {
            val mTvCallTime=findViewById<TextView>(R.id.mTvCallTime)
            val mTvState=findViewById<TextView>(R.id.mTvState)
            val mVideoSmall=findViewById<TXCloudVideoView>(R.id.mVideoSmall)
            mTvCallTime.visibleOrGone(true)
            mVideoSmall.visibleOrGone(true)
            mTvState.visibleOrGone(false)
            mTvCallTime.text=time

        }
    }
    /**
     * Restarts the timer from zero and stores the listener. It immediately shows the strings left
     * from the last tick, which stay visible until the new first tick a second later.
     */
    fun notifyTimeText(notifyTimeListener:((String, String, String) -> Unit)?){
        startDownTime()
        VideoCallManager.notifyTimeListener=notifyTimeListener
        notifyTime("$resultHour:$resultMin:$resultRec")

    }
    /**
     * Runs on the main thread. Most handled codes end the call through release, some after a
     * toast; codes not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        event?.run {
            when (event.code) {
                102, 103->{
                    ToastUtil.show("对方已拒绝")
                    release()
                }
                104, 105->{
                    release()
                }
                // Re-enables isCanMoney and shows the time tips popup, but only when the user is
                // outside the call screen.
                7->{
                    isCanMoney=true
                    KtxActivityManger.currentActivity?.let {
                        if (it !is CallVideoActivity){
                            val callVideoPop = CallVideoTimeTipsPop(it)
                            XPopup.Builder(it).asCustom(callVideoPop).show()
                        }
                    }

                }
                10057->{
                    AudioPlayerPhoneSound.stop()
                    // Sends a socket message with code 106 to the other party, carrying the room
                    // id, before tearing down.
                    WebSocketUtils.sendMsg(SocketModel(106,videoUserID.toLong(), data = SocketData(roomId)))
                    release()
                }
                107->{
                    AudioPlayerPhoneSound.stop()
                    ToastUtil.show("对方繁忙")
                    release()
                }
                108->{
                    ToastUtil.show("对方无响应")
                    release()
                }
                14->{
                    release()
                }
                132->{
                    release()
                }
                // The only case that clears isCanMoney; code 7 sets it again.
                10001->{
                    isCanMoney=false
                }
                28->{
                    ToastUtil.show("涉嫌违规，解散房间")
                    release()
                }
                10073->{
                    release()
                }

            }
        }
    }
    /**
     * Ends the call and resets the shared state, so the next call starts from initRoomInfo.
     */
    fun release(){
        LogUtils.d("release")
        scopeRelease()
        isInit=false
        isOnline=false

        // The room is exited and local audio stopped before the shared instance is destroyed.
        mCloud?.run {
            exitRoom()
            stopLocalAudio()
            // Clears the listener the SDK reports to.
            setListener(null)
        }

        mCloud=null
        // After this, mCloud is null and a new call must get a fresh instance through
        // initRoomInfo.
        TRTCCloud.destroySharedInstance()
        cancelFloating()
        AudioPlayerPhoneSound.stop()
        if (EventBus.getDefault().isRegistered(this)){
            EventBus2.unregister(this)
        }
        // Stops the service started by startEnterRoom, but only when some activity is current.
        KtxActivityManger.currentActivity?.let{
            it.stopService(Intent(it, DateReceptionService::class.java))
        }
        // The timer strings become "0" rather than "00" until the next timer tick.
        resultHour="0"
        resultMin="0"
        resultRec="0"
        // Dropping both listeners keeps screen callbacks from outliving the call.
        trtListener=null
        notifyTimeListener=null
    }
    /**
     * Toggles isOpenVolume and passes the route value that matches the new state.
     */
    fun setAudioRoute(){
        if (isOpenVolume){
            isOpenVolume=false
            mCloud?.setAudioRoute(1)
        }else{
            isOpenVolume=true
            mCloud?.setAudioRoute(0)
        }
    }
    /**
     * Stores the listener that receives the callbacks mListener forwards. The last call wins.
     */
    fun setListener(listener: TRTCCloudListener){
        LogUtils.d("setListener")
        trtListener=listener
    }
    /**
     * Shows the floating window over the current activity and rounds the corners of both video
     * views.
     */
    fun showFloating() {
        if (!FloatingX.isInstalled()){
            return
        }
        KtxActivityManger.currentActivity?.let {

            val control = FloatingX.control()
            control.show(it)
            val floatingView = control.getView()
           floatingView?.run {
               val mVideoBig=findViewById<TXCloudVideoView>(R.id.mVideoBig)
               val mVideoSmall=findViewById<TXCloudVideoView>(R.id.mVideoSmall)
               val mTvCallTime=findViewById<TextView>(R.id.mTvCallTime)
               val mTvState=findViewById<TextView>(R.id.mTvState)
               mVideoBig.outlineProvider = TextureViewOutlineProvider(PixUtil.dp2px(16f))
               mVideoBig.setClipToOutline(true)
               mVideoSmall.outlineProvider = TextureViewOutlineProvider(PixUtil.dp2px(8f))
               mVideoSmall.setClipToOutline(true)
               mVideoSmall.visibleOrGone(isOnline)
               mTvCallTime.visibleOrGone(isOnline)
               mTvState.visibleOrGone(!isOnline)
               // Once the other party is in the room, remote video takes the big view and local
               // preview the small one; before that, local preview fills the big view.
               if (isOnline) {
                   mCloud?.startLocalPreview(true, mVideoSmall)
                   mCloud?.updateRemoteView(videoUserID, 1, mVideoBig)
               } else {
                   mCloud?.startLocalPreview(true, mVideoBig)
                   mCloud?.updateRemoteView(videoUserID, 1, mVideoSmall)
               }

           }
        }


    }
    /**
     * Joins the room in mRoomId style with the cached user's id and a signature generated from it.
     * isInit is set only when mCloud exists, so initRoomInfo must run first.
     */
    fun startEnterRoom(){
        LogUtils.d("startEnterRoom")
        mCloud?.run {
            isInit=true
            val params = TRTCCloudDef.TRTCParams().apply {
                sdkAppId=0 // 替换为 TRTC 应用的 SDKAppID
                userId=CacheUtil.user?.id
                strRoomId=VideoCallManager.roomId
                userSig= GenerateUserSig.genUserSig(CacheUtil.user?.id.toString())
                role = 20
            }
            enterRoom(params,0)
        }
        // The service is started even when mCloud is null, as long as an activity is current.
        KtxActivityManger.currentActivity?.let{
            it.startService(Intent(it, DateReceptionService::class.java).putExtra("type",3))
        }
    }


}
