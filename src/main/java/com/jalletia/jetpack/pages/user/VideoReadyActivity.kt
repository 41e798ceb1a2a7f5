/*
 * Runs a pre-call preview screen: it reads the callee, room, tip text and call type from the
 * launching Intent, then starts local camera preview and mic capture on the shared TRTCCloud
 * instance. The mic and camera toggles and the beauty settings popup change that capture and
 * record their state in fields. The centre button sends a socket message chosen by type, releases
 * capture, hands the saved state to VideoCallManager and opens CallVideoActivity before this
 * screen finishes. openPreview must run before the centre button is used, since it both sets up
 * mCloud and attaches the click handlers.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityVideoreadyBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.IsFriendModel
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.pages.common.VideoCallManager
import com.jalletia.jetpack.util.AudioPlayerPhoneSound
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.WebSocketUtils
import com.jalletia.jetpack.view.pop.VideoSettingPop
import com.jalletia.jetpack.vm.VideoReadyVideoMoedl
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef

/**
 * Screen state lives in mutable fields so that the click handlers and the popup listener can
 * update it and the centre button can pass it on to the call.
 */
class VideoReadyActivity : BaseVBActivity<ActivityVideoreadyBinding, VideoReadyVideoMoedl>() {

    var type:Int = 0//0:视频角色，1语音角色
    var roomId:String =""
    var toUserId:Long = 0
    var toUserName:String = ""
    /**
     * Both flags start true because openPreview starts preview and audio right away; each toggle
     * flips its flag together with the matching icon and SDK call.
     */
    var isOpenPrivew = true
    var isOpenMic = true
    /**
     * Starts at 50, matching setFaceNarrowLevel(50f) in openPreview, and is later overwritten from
     * the settings popup.
     */
    var sl = 50
    /**
     * Starts at 50, matching setBeautyLevel(50f) in openPreview, and is later overwritten from the
     * settings popup.
     */
    var mp = 50
    var text = ""
    var isFriendModel: IsFriendModel? = null
    var mCloud:TRTCCloud? = null
    lateinit var videoSettingPop: VideoSettingPop


    companion object{
        /**
         * The extra keys here must match the ones read in initView; type defaults to 0 when the
         * caller omits it.
         */
        fun start(context: Context,toUserId:Long,toUserName:String,roomId:String,text:String,type:Int = 0){
            val intent = Intent(context,VideoReadyActivity::class.java)
            intent.putExtra("intent_callvideo_touserid",toUserId)
            intent.putExtra("intent_callvideo_tousername",toUserName)
            intent.putExtra("intent_videoready_type",type)

            intent.putExtra("intent_roomid",roomId)
            intent.putExtra("intent_text",text)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.run {
            videoSettingPop = VideoSettingPop(this@VideoReadyActivity)
            ivBack.singleClick {
                finish()
            }
            // A missing extra falls back to 0 for the numbers, while
            // getStringExtra(...).toString() turns a missing string into the text "null" instead
            // of an empty string.
            toUserId = intent.getLongExtra("intent_callvideo_touserid",0)
            toUserName = intent.getStringExtra("intent_callvideo_tousername").toString()
            type = intent.getIntExtra("intent_videoready_type",0)

            roomId = intent.getStringExtra("intent_roomid").toString()
            text = intent.getStringExtra("intent_text").toString()
            // The tip row only appears when non-blank text was passed in.
            if(!text.isBlank()){
                tvTips.text = text
                rlTips.visibility = View.VISIBLE

            }
            // Type 1 hides the camera toggle and shows the mic toggle.
            if(this@VideoReadyActivity.type == 1){//语音
                rlCamera.visibility = View.GONE
                rlMic.visibility = View.VISIBLE
            }
            tvTitle.text="与${toUserName}视频准备中..."
            openPreview()
        }
    }

    /**
     * Releases capture if the screen closes without placing a call.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCloud?.stopLocalAudio()
        mCloud?.stopLocalPreview()
        mCloud?.setListener(null)
        mCloud = null
    }

    /**
     * Starts capture and wires the preview controls; it is called once from initView.
     */
    fun openPreview(){
        // sharedInstance hands back the SDK-wide instance, which is why later code stops capture
        // rather than destroying it.
        mCloud =TRTCCloud.sharedInstance(this)
        val renderParams = TRTCCloudDef.TRTCRenderParams()
        renderParams.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
        renderParams.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_AUTO
        mCloud?.setLocalRenderParams(renderParams)

        mCloud?.beautyManager?.setBeautyLevel(50f)
        mCloud?.beautyManager?.setFaceNarrowLevel(50f)
        // Audio starts together with the preview, so the mic toggle only mutes and unmutes it; it
        // never starts or stops capture.
        mCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
        // true selects the front camera, and the same view is reused when the camera toggle turns
        // preview back on.
        mCloud?.startLocalPreview(true,viewBinding?.videoView)
        // muteLocalAudio keeps the capture running while silencing it, so unmuting takes effect at
        // once.
        viewBinding?.rlMic?.singleClick {
            if(isOpenMic){//当前打开状态点击关闭
                isOpenMic = false
                viewBinding?.ivMic?.setImageResource(R.mipmap.icon_mic_close)
                mCloud?.muteLocalAudio(true)
            }else{
                isOpenMic = true
                viewBinding?.ivMic?.setImageResource(R.mipmap.icon_mic_open)
                mCloud?.muteLocalAudio(false)
            }
        }
        // The camera toggle, unlike the mic toggle, fully stops and restarts preview.
        viewBinding?.rlCamera?.singleClick{
            if(isOpenPrivew){//当前打开状态点击关闭
                isOpenPrivew = false
                mCloud?.stopLocalPreview()
                viewBinding?.ivEditCamera?.setImageResource(R.mipmap.icon_open_camera)
            }else{
                isOpenPrivew = true
                mCloud?.startLocalPreview(true,viewBinding?.videoView)
                viewBinding?.ivEditCamera?.setImageResource(R.mipmap.icon_edit_camera_default)

            }
        }
        // Places the call using the current toggle and slider state.
        viewBinding?.rlCameraCenter?.singleClick {

            // Type 0 sends message code 100 and any other type sends 150, both addressed to
            // toUserId.
            if(this@VideoReadyActivity.type == 0){
                val socketModel = SocketModel(100,toUserId)
                WebSocketUtils.sendMsg(socketModel)

            }else{//语音角色
                WebSocketUtils.sendMsg(SocketModel(150, toUserId))
            }
            // Capture is stopped and the listener cleared before the call takes the shared instance (its listener included) so the camera and mic
            // are released for the call screen. This runs even when no user is cached. Setting
            // mCloud to null turns the calls in onDestroy into no-ops.
            mCloud?.stopLocalAudio()
            mCloud?.stopLocalPreview()
            mCloud?.setListener(null)
            mCloud = null
            // The ringtone and call screen are only started when a cached user id exists;
            // otherwise the screen just closes.
            CacheUtil.user?.id?.let {
                val fromId: Long = it.toLong()
                AudioPlayerPhoneSound.play()
                // Passes isOpenPrivew and isOpenMic so the call screen can start with the camera
                // and mic state chosen here.
                VideoCallManager.initRoomInfo(
                    fromId,
                    toUserId,
                    toUserName,
                    mp,
                    sl,
                    isOpenPrivew,
                    1,
                    roomId,
                    type,
                    isOpenMic
                )
                CallVideoActivity.start(this@VideoReadyActivity)
            }
            finish()
        }
        // Opens the beauty settings popup. Its listener calls mCloud, so after the centre button
        // sets mCloud to null these adjustments have no effect.
        viewBinding?.ivMy?.singleClick {
            XPopup.Builder(this@VideoReadyActivity)
                .setPopupCallback(object : XPopupCallback{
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

                    override fun onDrag(
                        popupView: BasePopupView?,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {
                    }

                    override fun onKeyBoardStateChanged(
                        popupView: BasePopupView?,
                        height: Int
                    ) {
                    }

                    override fun onClickOutside(popupView: BasePopupView?) {
                    }

                    // The listener is attached when the popup is created; each change stores the
                    // level and applies it to the live preview.
                    override fun onCreated(popupView: BasePopupView?) {
                        videoSettingPop.setOnVideoSettingListener(object :
                            VideoSettingPop.OnVideoSettingListener{
                            override fun mpMpChange(level: Int) {
                                mp = level
                                mCloud?.beautyManager?.setBeautyLevel(level.toFloat())
                            }
                            override fun slMpChange(level: Int) {
                                sl = level
                                mCloud?.beautyManager?.setFaceNarrowLevel(level.toFloat())
                            }

                        })
                    }
                })
                .asCustom(videoSettingPop)
                .show()
        }
    }

    /**
     * The base activity shows the view binding root as its content.
     */
    override fun layoutView(): View? {
        return viewBinding?.root
    }

}
