/*
 * Runs the screen for a one-to-one video call whose room, TRTC cloud instance and call flags live
 * in the shared VideoCallManager object; the activity reads and toggles that state and renders it.
 * initView picks the visible controls from callType and videoType, hands trtListener to the
 * manager, and either enters the room or, if the manager is already initialized, re-binds the
 * remote view and reapplies the preview. The isSmall flag records which of vvBig and vvSmall holds
 * the remote stream, and switchWindow, setRemoteAvatar, startRemoteView and the camera toggle all
 * branch on it. The end button, the remote-leave callback and most bus event codes end in
 * realaseRoom, which releases the manager and finishes. The float button finishes without
 * releasing, and onResume later hides the floating window.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import coil.load
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ActivityCallvideoingBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.http.apiCall
import com.jalletia.jetpack.model.SocketData
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.pages.common.VideoCallManager
import com.jalletia.jetpack.util.AudioPlayer
import com.jalletia.jetpack.util.AudioPlayerPhoneSound
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.WebSocketUtils
import com.jalletia.jetpack.view.pop.CallVideoTimeTipsPop
import com.jalletia.jetpack.view.pop.VideoSettingPop
import com.jalletia.jetpack.vm.CallVideoViewModel
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import unnamed.BusEvent
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.XPopup
import unnamed.ToastUtil

class CallVideoActivity:BaseVBActivity<ActivityCallvideoingBinding,CallVideoViewModel>() {
    /**
     * Toggled by taps on vvBig; true means the overlay controls are currently hidden.
     */
    var isClearAll = false
    /**
     * Set only in userEnterRoom; the end button reads it to decide whether the caller must send
     * the 104 message before leaving.
     */
    var isHaveUser = false
    /**
     * Copied from VideoCallManager.mCloud in initView, so it is null until then and every use goes
     * through a safe call.
     */
    var mCloud: TRTCCloud? = null
    lateinit var  videoSettingPop:VideoSettingPop
    /**
     * True means the remote stream renders in vvBig and the local preview in vvSmall; false means
     * the two are swapped.
     */
    var isSmall = true
    /**
     * Starts at 1, so the avatar stays hidden in the remote slot until onRemoteVideoStatusUpdated
     * reports a 0.
     */
    var remoteStatus = 1 //1:播放 0停播
    override fun initView(savedInstanceState: Bundle?) {
        // FLAG_SECURE keeps the call window out of screenshots and screen recordings.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        AudioPlayer.stop()
        viewBinding?.let {
            // The rlMy/rlCamera choice is mirrored between the branches: videoType 0 shows
            // rlCamera when callType is 1 but rlMy otherwise. The vvBig tap handler repeats this
            // table, so both places must change together.
            if(VideoCallManager.callType == 1){
                if(VideoCallManager.videoType == 0){
                    it.rlMy.visibility = View.GONE
                    it.rlCamera.visibility = View.VISIBLE
                    it.tvTitle.text = "等待对方接受邀请"
                }else{
                    it.tvTitle.text = "正在给${VideoCallManager.userName}回拨视频"
                    it.rlCamera.visibility = View.GONE
                    it.rlMy.visibility = View.VISIBLE
                }
            }else{
                // For callType other than 1 the connected title is set up front; userEnterRoom
                // writes the same text again later.
                it.tvTitle.text = "与 ${VideoCallManager.userName}视频聊天中"
                if(VideoCallManager.videoType == 0){
                    it.rlCamera.visibility = View.GONE
                    it.rlMy.visibility = View.VISIBLE
                }else{
                    it.rlMy.visibility = View.GONE
                    it.rlCamera.visibility = View.VISIBLE
                }
            }
            mCloud = VideoCallManager.mCloud
            getUserDetail()
            // The listener goes to the manager before the room is entered or re-bound, so enter,
            // leave and video-status events reach this activity.
            trtListener?.let {
                VideoCallManager.setListener(it)
            }
            // On a first open the room is entered and the remote stream starts in vvBig, because
            // isSmall is still true; openPreview then runs from onEnterRoom. When the manager is
            // already initialized, the layout is reset to remote-in-vvBig and openPreview is
            // called directly.
            if(!VideoCallManager.isInit){
                VideoCallManager.startEnterRoom()
                startRemoteView()
            }else{
                isSmall = true
                mCloud?.startRemoteView(VideoCallManager.videoUserID,TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,viewBinding?.vvBig)
                openPreview()
            }
            // If the manager already reports the peer online, the connected state (title, timer)
            // is applied now instead of waiting for onRemoteUserEnterRoom.
            if(VideoCallManager.isOnline) userEnterRoom(it)
            if(VideoCallManager.isOpenPrivew){
                mCloud?.startLocalPreview(true, viewBinding?.vvSmall)
            }
            if(VideoCallManager.isOpenMic){
                it.ivMic.setImageResource(R.mipmap.icon_mic_open)
            }else{
                it.ivMic.setImageResource(R.mipmap.icon_mic_close)
            }
            initViewOperate()
        }
    }

    /**
     * Creates videoSettingPop first: the lateinit field must be set before the rlMy click handler
     * reads it.
     */
    private fun initViewOperate() {
        viewBinding?.let { binding ->
            videoSettingPop = VideoSettingPop(this)
            // The icon is picked from isOpenMic as read before muteLocalAudio() runs. An open mic
            // gets the closed icon, because this click turns it off.
            binding.rlMic.setOnClickListener {
                if(VideoCallManager.isOpenMic){
                    binding.ivMic.setImageResource(R.mipmap.icon_mic_close)
                }else{
                    binding.ivMic.setImageResource(R.mipmap.icon_mic_open)
                }
                VideoCallManager.muteLocalAudio()
            }
            binding.rlSmall.setOnClickListener {//切换窗口
                switchWindow(binding,isSmall)
            }
            // Each tap flips between hiding every overlay control and restoring them. The restore
            // path recomputes rlMy and rlCamera from the call and video types rather than
            // remembering their earlier state.
            binding.vvBig.setOnClickListener {
                if(isClearAll){
                    isClearAll = false
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvTime.visibility = View.VISIBLE
                    binding.rlVolum.visibility = View.VISIBLE
                    binding.rlMic.visibility = View.VISIBLE
                    binding.rlEnd.visibility = View.VISIBLE
                    binding.tvTips.visibility = View.VISIBLE
                    if(VideoCallManager.callType == 1){
                        if(VideoCallManager.videoType == 0){
                            binding.rlMy.visibility = View.GONE
                            binding.rlCamera.visibility = View.VISIBLE
                        }else{
                            binding.rlCamera.visibility = View.GONE
                            binding.rlMy.visibility = View.VISIBLE
                        }
                    }else{
                        if(VideoCallManager.videoType == 0){
                            binding.rlCamera.visibility = View.GONE
                            binding.rlMy.visibility = View.VISIBLE
                        }else{
                            binding.rlMy.visibility = View.GONE
                            binding.rlCamera.visibility = View.VISIBLE
                        }
                    }
                }else{
                    isClearAll = true
                    binding.tvTitle.visibility = View.GONE
                    binding.tvTime.visibility = View.GONE
                    binding.rlVolum.visibility = View.GONE
                    binding.rlMic.visibility = View.GONE
                    binding.rlMy.visibility = View.GONE
                    binding.rlCamera.visibility = View.GONE
                    binding.rlEnd.visibility = View.GONE
                    binding.tvTips.visibility = View.GONE
                }
            }
            // A caller with no peer joined yet sends a code-104 SocketModel carrying roomId to
            // toUserId before releasing. Otherwise the button only releases the room.
            binding.rlEnd.singleClick {
                AudioPlayerPhoneSound.stop()
                if(VideoCallManager.callType == 1){//主叫
                    if(!isHaveUser){//未接通
                        val toUserId = VideoCallManager.toUserId
                        val roomId = VideoCallManager.roomId
                        val socketData = SocketData(roomId)
                        val socketModel = SocketModel(104,toUserId,socketData)
                        WebSocketUtils.sendMsg(socketModel)
                    }
                }
                realaseRoom()
            }
            // This follows the mic pattern: the icon is set from isOpenVolume before
            // setAudioRoute() is called.
            binding.rlVolum.setOnClickListener {
                if(VideoCallManager.isOpenVolume){
                    binding.ivVolume.setImageResource(R.mipmap.icon_volum_close)
                }else{
                    binding.ivVolume.setImageResource(R.mipmap.icon_volum_select)
                }
                VideoCallManager.setAudioRoute()
            }
            // Which view gets hidden depends on where the local preview lives. With isSmall true
            // it is vvSmall, which is hidden along with the avatar. With isSmall false it is
            // vvBig, and ivAvatar takes its place. Turning the camera back on restarts the preview
            // in that same view before unmuting.
            binding.rlCamera.setOnClickListener {
                if(VideoCallManager.isOpenPrivew){//关
                    VideoCallManager.isOpenPrivew = false
                    mCloud?.muteLocalVideo(true)
                    if(isSmall){
                        viewBinding?.vvSmall?.visibility = View.GONE
                        viewBinding?.ivAvatar?.visibility = View.GONE
                    }else{
                        viewBinding?.vvBig?.visibility = View.GONE
                        viewBinding?.ivAvatar?.visibility = View.VISIBLE
                    }
                    viewBinding?.ivEditCamera?.setImageResource(R.mipmap.icon_edit_camera_default)
                }else{
                    viewBinding?.ivAvatar?.visibility = View.GONE
                    VideoCallManager.isOpenPrivew = true
                    if(isSmall){
                        viewBinding?.vvSmall?.visibility = View.VISIBLE
                        mCloud?.startLocalPreview(true,viewBinding?.vvSmall)
                    }else{
                        viewBinding?.vvBig?.visibility = View.VISIBLE
                        mCloud?.startLocalPreview(true,viewBinding?.vvBig)
                    }
                    mCloud?.muteLocalVideo(false)
                    viewBinding?.ivEditCamera?.setImageResource(R.mipmap.icon_open_camera)
                }
            }
            // Shows the floating window and finishes without calling realaseRoom, so the room and
            // the manager state stay alive.
            binding.ivFloat.singleClick {
                VideoCallManager.initFloating()
                VideoCallManager.showFloating()
                finish()
            }
            // The beauty listener is attached in onCreated, so it exists only once the popup has
            // been built. Slider ints are passed straight to the beauty manager as floats.
            binding.rlMy.singleClick {
                XPopup.Builder(this@CallVideoActivity)
                    .setPopupCallback(object :XPopupCallback{
                        override fun onShow(popupView: BasePopupView?) {
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                        }

                        override fun onBackPressed(popupView: BasePopupView?): Boolean {
                            return false
                        }

                        override fun beforeShow(popupView: BasePopupView?) {
                        }

                        override fun beforeDismiss(popupView: BasePopupView?) {
                        }

                        override fun onCreated(popupView: BasePopupView?) {
                            videoSettingPop.onVideoSetListener =object :VideoSettingPop.OnVideoSettingListener{
                                override fun slMpChange(value: Int) {
                                    mCloud?.beautyManager?.setFaceNarrowLevel(value.toFloat())
                                }

                                override fun mpMpChange(value: Int) {//磨皮
                                    mCloud?.beautyManager?.setBeautyLevel(value.toFloat())
                                }
                            }
                        }

                        override fun onDrag(
                            popupView: BasePopupView?,
                            value: Int,
                            percent: Float,
                            upOrLeft: Boolean
                        ) {
                        }

                        override fun onClickOutside(popupView: BasePopupView?) {
                        }

                        override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                        }

                    })
                    .asCustom(videoSettingPop)
                    .show()
            }

        }

    }

    /**
     * The parameter isSmall shadows the field, which is why every write and cloud call is
     * qualified with this@CallVideoActivity. With true, the local preview moves to vvBig and the
     * remote stream moves to vvSmall at the small stream type. For example, the first tap with the
     * field true leaves the field false and the remote in vvSmall.
     */
    private fun switchWindow(binding: ActivityCallvideoingBinding,isSmall: Boolean) {
        if(isSmall){//大
            this@CallVideoActivity.isSmall = false
            if(VideoCallManager.isOpenPrivew){
                Logger.i("执行小窗1")
                this@CallVideoActivity.mCloud?.startLocalPreview(VideoCallManager.isOpenPrivew, viewBinding?.vvBig)
                this@CallVideoActivity.mCloud?.muteLocalVideo(false)
                binding.vvBig.visibility = View.VISIBLE
                binding.ivAvatar.visibility = View.GONE
            }else{
                Logger.i("执行小窗2")
                this@CallVideoActivity.mCloud?.muteLocalVideo(true)
                binding.vvBig.visibility = View.GONE
                binding.ivAvatar.visibility = View.VISIBLE
            }
            binding.vvSmall.visibility = View.VISIBLE
            this@CallVideoActivity.mCloud?.updateRemoteView(VideoCallManager.videoUserID,TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SMALL, binding.vvSmall)
        }else{
            this@CallVideoActivity.isSmall = true
            if(VideoCallManager.isOpenPrivew){
                this@CallVideoActivity.mCloud?.startLocalPreview(VideoCallManager.isOpenPrivew, viewBinding?.vvSmall)
                this@CallVideoActivity.mCloud?.muteLocalVideo(false)
                binding.vvSmall.visibility = View.VISIBLE
            }else{
                this@CallVideoActivity.mCloud?.muteLocalVideo(true)
                binding.vvSmall.visibility = View.GONE
            }
            if(remoteStatus == 0){//禁播
                binding.ivAvatar.visibility = View.VISIBLE
            }else{
                binding.ivAvatar.visibility = View.GONE
            }

            binding.vvBig.visibility = View.VISIBLE
            this@CallVideoActivity.mCloud?.updateRemoteView(VideoCallManager.videoUserID,TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,binding.vvBig)

        }
    }

    /**
     * Marks the call as connected, stops the ringing sound, seeds tvTime from the manager's
     * current hour, minute and second values, and subscribes notifyTimeListener for later ticks.
     */
    private fun userEnterRoom(binding: ActivityCallvideoingBinding) {
        isHaveUser = true
        AudioPlayerPhoneSound.stop()
        viewBinding?.tvTime?.visibility = View.VISIBLE
        binding.tvTitle.text = "与 ${VideoCallManager.userName}视频聊天中"
        viewBinding?.tvTime?.text = "${VideoCallManager.resultHour}:${VideoCallManager.resultMin}:${VideoCallManager.resultRec}"
        VideoCallManager.notifyTimeText(notifyTimeListener)
    }
    /**
     * A caller shows their own avatar from CacheUtil.user. Otherwise the peer's card is fetched by
     * videoUserID, using the access token (or an empty string if there is none) and the current
     * epoch milliseconds as a string.
     */
    fun getUserDetail(){
        if(VideoCallManager.callType==1){//主叫
            viewBinding?.let {
                it.ivAvatar.load(Constans.ALIYUN_BUCKET_URL+CacheUtil.user?.avatar)
            }
        }else{
            // scopeNetLife ties the request to this activity's lifecycle; the image load is
            // switched back to Main because it touches views.
            scopeNetLife {
                val req = apiCall { ApiService.service.getUserCard(CacheUtil.user?.accessToken?:"",Date().time.toString(),VideoCallManager.videoUserID)}
                withContext(Dispatchers.Main){
                    viewBinding?.let {
                        it.ivAvatar.load(Constans.ALIYUN_BUCKET_URL+req.data?.avatar)
                    }
                }
            }

        }
    }


    /**
     * The manager calls this with (rec, min, hour); it is displayed reordered as hour:min:rec. It
     * is nullable so onDestroy can drop it.
     */
    private var notifyTimeListener: ((rec:String,min:String,hour:String)->Unit)? = {rec:String,min:String,hour:String->
        viewBinding?.tvTime?.setText("$hour:$min:$rec")
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CallVideoActivity::class.java))
        }
    }

    /**
     * Nulls both callback fields when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        trtListener = null
        notifyTimeListener = null
    }

    /**
     * Passing !isSmall re-applies the current layout rather than swapping it. For example, isSmall
     * true gives a parameter of false, which takes the else branch and sets isSmall back to true
     * with the remote in vvBig.
     */
    override fun onResume() {
        super.onResume()
        if(AppUtils.isAppForeground()){//再次启动到前面
            VideoCallManager.hideFloating()
            viewBinding?.let {
                switchWindow(it,!isSmall)
            }
        }
    }
    private var trtListener: TRTCCloudListener? = object : TRTCCloudListener() {
        override fun onEnterRoom(l: Long) {
            super.onEnterRoom(l)
            LogUtils.d(l)
            // TRTC reports a positive elapsed time on success and a negative error code on
            // failure, so the preview opens only after a successful entry.
            if(l > 0) openPreview()
        }


        override fun onRemoteUserEnterRoom(s: String?) {
            super.onRemoteUserEnterRoom(s)
            viewBinding?.let { userEnterRoom(it) }
        }

        // Any remote user leaving ends the call on this side.
        override fun onRemoteUserLeaveRoom(s: String?, i: Int) {
            super.onRemoteUserLeaveRoom(s, i)
            realaseRoom()
        }

        // Errors are swallowed: super is not called and no UI changes.
        override fun onError(i: Int, s: String?, bundle: Bundle?) {
        }

        // The status is stored first because setRemoteAvatar reads remoteStatus instead of taking
        // a parameter.
        override fun onRemoteVideoStatusUpdated(
            userId: String?,
            streamType: Int,
            status: Int,
            reason: Int,
            extraInfo: Bundle?
        ) {
            super.onRemoteVideoStatusUpdated(userId, streamType, status, reason, extraInfo)
            Logger.i("用户视频状态${status}")
            remoteStatus = status
            setRemoteAvatar()
        }

    }

    /**
     * Applies render, beauty and audio settings, opens the mic at speech quality on the route
     * isOpenVolume picks (speaker or earpiece) and starts the local preview in vvSmall. The user's
     * avatar becomes the image sent to the remote side while local video is muted. If the avatar
     * load fails, no mute image is set.
     */
    fun openPreview(){
        val renderParams = TRTCCloudDef.TRTCRenderParams()
        renderParams.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
        renderParams.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_AUTO
        mCloud?.setLocalRenderParams(renderParams) // 设置视频采集画面的渲染参数
        mCloud?.beautyManager?.setBeautyLevel(VideoCallManager.mp.toFloat())
        mCloud?.beautyManager?.setFaceNarrowLevel(VideoCallManager.sl.toFloat())
        // Unmutes the peer's audio explicitly, so audio plays again when the preview is reopened
        // after returning to the screen.
        mCloud?.muteRemoteAudio(VideoCallManager.videoUserID,false)
        mCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH) // 设置音频采集参数
        mCloud?.setAudioRoute(if(VideoCallManager.isOpenVolume) TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER else TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)
        mCloud?.startLocalPreview(true, viewBinding?.vvSmall)
        Glide.with(this)
            .asBitmap()
            .load(Constans.ALIYUN_BUCKET_URL +CacheUtil.user?.avatar)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?)
                {
                    // The second argument is the frame rate at which TRTC sends the mute image.
                    mCloud?.setVideoMuteImage(resource, 5)
                }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                }
            })
    }
    /**
     * Stops the ringing sound, releases the shared call state and closes the screen. Every ending
     * path goes through here except the float button.
     */
    fun realaseRoom(){
        AudioPlayerPhoneSound.stop()
        VideoCallManager.release()
       finish()
    }
    /**
     * Code 7 only shows the time-tips popup and keeps the call going. Every other listed code ends
     * the call, some with a toast first. Codes not listed are ignored.
     */
    @Throws(JSONException::class)
    override fun receiveEvent(busEvent: BusEvent?) {
        super.receiveEvent(busEvent)
        busEvent?.let {
            when(it.code) {
                7 -> {
                    XPopup.Builder(this).asCustom(CallVideoTimeTipsPop(this)).show()
                }
                14 -> {
                    realaseRoom()
                }
                28 -> {
                    ToastUtil.show("涉嫌违规，解散房间")
                    realaseRoom()
                }
                132 -> {
                    realaseRoom()
                }
                // Sends a code-106 message carrying roomId to videoUserID, parsed as a Long,
                // before releasing. The end button instead addresses toUserId.
                10057 -> {
                    AudioPlayerPhoneSound.stop()
                    val toUserId = VideoCallManager.videoUserID.toLong()
                    val roomId = VideoCallManager.roomId
                    val socketData = SocketData(roomId)
                    WebSocketUtils.sendMsg(SocketModel(106,toUserId,socketData))
                    realaseRoom()
                }
                10073 -> {
                    realaseRoom()
                }
                107 -> {//繁忙
                    AudioPlayerPhoneSound.stop()
                    ToastUtil.show("对方繁忙")
                    realaseRoom()
                }
                108 -> {//无响应
                    ToastUtil.show("对方无响应")
                    realaseRoom()
                }
                102, 103 -> {//拒绝
                    ToastUtil.show("对方已拒绝")
                    realaseRoom()
                }
                104, 105 -> {
                    realaseRoom()
                }
            }
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    /**
     * The empty override without a super call makes the back key do nothing during a call.
     */
    override fun onBackPressed() {//通话中屏蔽返回键
    }

    /**
     * With remote video stopped, the avatar is shown only when vvBig holds the remote stream. When
     * the views are swapped, vvBig holds local preview and follows the local camera state.
     */
    fun setRemoteAvatar(){//1:播放 0停播
        // When the views are swapped, remoteStatus is ignored entirely.
        if(!this.isSmall){
            if(VideoCallManager.isOpenPrivew){
                viewBinding?.ivAvatar?.visibility = View.GONE
                viewBinding?.vvBig?.visibility = View.VISIBLE
            }else{
                viewBinding?.ivAvatar?.visibility = View.VISIBLE
                viewBinding?.vvBig?.visibility = View.GONE
            }
        }else if(remoteStatus == 0){
            viewBinding?.ivAvatar?.visibility = View.VISIBLE
            viewBinding?.vvBig?.visibility = View.GONE
        }else{
            viewBinding?.ivAvatar?.visibility = View.GONE
            viewBinding?.vvBig?.visibility = View.VISIBLE
        }
    }

    /**
     * Both branches request the big stream, unlike switchWindow, which uses the small stream for
     * vvSmall. initView calls this only on a first open, when isSmall is true.
     */
    fun startRemoteView(){
        if(isSmall){
            mCloud?.startRemoteView(VideoCallManager.videoUserID,TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,viewBinding?.vvBig)
        }else{
            mCloud?.startRemoteView(VideoCallManager.videoUserID,TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,viewBinding?.vvSmall)
        }
    }
}
