/*
 * Runs a one-to-one audio call screen on the TRTC SDK. start() packs the peer id, name, avatar and
 * call direction into the Intent, and initView reads them back to build a shared room id, show
 * both avatars and wire the controls. Only the answering side (audioType 2) registers the SDK
 * listener and enters the room here. Event-bus codes either end the call or switch the isCanMoney
 * flag. A lifecycleScope flow ticks the elapsed call time into tvTimes once per second.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.load
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import unnamed.BusEvent
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.chat.proxy.utils.GenerateUserSig
import com.jalletia.jetpack.databinding.ActivityCallaudioingBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.util.AudioPlayer
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.CallVideoTimeTipsPop
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CallAudioIngActivity:BaseVBActivity<ActivityCallaudioingBinding,BaseViewModel>() {
    lateinit var mCloud: TRTCCloud
    var toUserId: Long = 0L
    var isOpenVolume = true
    /**
     * Set to false by bus event 10001 and back to true by event 7; startEndTime's exit path only
     * acts while it is false.
     */
    var isCanMoney = true
    var isOpenMic = true
    var levelTime = 0
    var toUserName = ""
    var toUserAvatar = ""
    var audioType = 1 //    1发起音频，2接受音频
    var roomId = ""
    var targetId = ""
    companion object {
        /**
         * The extra keys written here must match the ones initView reads; recordType becomes
         * audioType, with 1 as the default on both sides.
         */
        fun start(context: Context, userId: Long, toUserName: String = "", touserAvatar: String="", recordType:Int=1  ) {
            val intent = Intent(context, CallAudioIngActivity::class.java)
            intent.putExtra("intent_userid", userId)
            intent.putExtra("intent_callvideo_tousername",toUserName )
            intent.putExtra("intent_callvideo_avatar",touserAvatar )
            intent.putExtra("intent_record_type",recordType )
            context.startActivity(intent)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        AudioPlayer.stop()
        // Started before the extras are read because the timer does not depend on them.
        startCoundTime()
        toUserId = intent.getLongExtra("intent_userid", 0)
        toUserName = intent.getStringExtra("intent_callvideo_tousername").toString()
        toUserAvatar = intent.getStringExtra("intent_callvideo_avatar").toString()
        audioType = intent.getIntExtra("intent_record_type", 1)
        viewBinding?.apply {
            // The caller id always comes first, so both ends build the same string when each
            // passes the other's id. For example, user 5 calling 9 gives "5-9", and user 9
            // answering with toUserId 5 also gives "5-9".
            roomId = if (audioType == 1) {
                "${CacheUtil.user?.id}-$toUserId"
            } else {
                "$toUserId-${CacheUtil.user?.id}"
            }
            Logger.i("roomId" + roomId + " 头像：" + toUserAvatar)
            tvTitle.text = "与 ${toUserName} 语音聊天中"
            // The own avatar is always a relative path under the bucket URL, and !! throws if the
            // cached user has no avatar.
            ivLeft.load("${Constans.ALIYUN_BUCKET_URL}${CacheUtil.user?.avatar!!}")
            // A peer avatar may already be an absolute http or https URL, so it is loaded as is;
            // anything else is treated as a bucket-relative path.
            if (toUserAvatar.startsWith("http:") || toUserAvatar.startsWith("https:")) {
                ivRight.load(toUserAvatar)
            } else {
                ivRight.load("${Constans.ALIYUN_BUCKET_URL}$toUserAvatar")
            }
            mCloud = TRTCCloud.sharedInstance(this@CallAudioIngActivity)
            // Only the answering side joins the room and listens for SDK callbacks in this
            // activity.
            if(audioType ==2){
                mCloud.setListener(object : TRTCCloudListener() {
                    // When the peer leaves, this side leaves the room too and closes the screen,
                    // so a hang-up on either end ends the call.
                    override fun onRemoteUserLeaveRoom(p0: String?, p1: Int) {
                        super.onRemoteUserLeaveRoom(p0, p1)
                        Logger.i(p0 + "退出房间")
                        mCloud.exitRoom()
                        finish()
                    }

                    override fun onError(errorCode: Int, errorMsg: String?, extraInfo: Bundle?) {
                        Logger.i("errorCode " + errorCode + " errmsg" + errorMsg)
                    }

                    override fun onEnterRoom(p0: Long) {
                        super.onEnterRoom(p0)

                    }

                    override fun onRemoteUserEnterRoom(p0: String?) {
                        super.onRemoteUserEnterRoom(p0)

                    }

                })


                val params = TRTCCloudDef.TRTCParams()
                params.sdkAppId = 0  // TRTC SDKAppID
                params.userId = CacheUtil.user?.id
                params.strRoomId = roomId
                //生成UserSig，这里建议由服务器生成，客户端无法排除篡改行为
                params.userSig = GenerateUserSig.genUserSig("${CacheUtil.user?.id}")
                params.role = TRTCCloudDef.TRTCRoleAnchor
                //开启音频采集
                mCloud.startLocalAudio(0)
                //播放对方的音频
                mCloud.muteRemoteAudio(toUserId.toString(), false)
                //进入指定房间
                mCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL)
            }


            // isOpenVolume true means loudspeaker; turning it off reroutes audio to the earpiece
            // rather than muting it.
            rlVolum.singleClick(800) {
                if (isOpenVolume) {
                    isOpenVolume = false
                    mCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)
                    ivVolume.setImageResource(R.mipmap.icon_volum_close)
                } else {
                    isOpenVolume = true
                    mCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER)
                    ivVolume.setImageResource(R.mipmap.icon_volum_select)
                }
            }
            // Turning the mic off stops local capture entirely, and turning it back on restarts it
            // with the SDK's default quality.
            rlMic.singleClick(800) {
                if (isOpenMic) {
                    isOpenMic = false
                    mCloud.stopLocalAudio()
                    ivMic.setImageResource(R.mipmap.icon_mic_close)
                } else {
                    isOpenMic = true
                    mCloud.startLocalAudio()
                    ivMic.setImageResource(R.mipmap.icon_mic_open)
                }
            }
            rlEnd.singleClick(800) {
                mCloud.exitRoom()
                finish()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener so SDK callbacks no longer reach this destroyed activity's finish().
        mCloud.setListener(null);
    }

    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        event?.let {
            // Codes 2 and 14 both end the call the same way. Code 10001 only records that the flag
            // is cleared. Code 7 restores the flag, shows the time-tips popup and starts
            // startEndTime.
            when (it.code) {
                2 -> {
                    mCloud.exitRoom()
                    finish()
                }
                14 ->{
                    mCloud.exitRoom()
                    finish()
                }
                10001 -> {
                    isCanMoney = false
                }
                7 -> {
                    isCanMoney = true
                    XPopup.Builder(this).asCustom(CallVideoTimeTipsPop(this)).show()
                    startEndTime()
                }
            }
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    /**
     * 禁用返回键
     */
    override fun onBackPressed() {
    }

    /**
     * **开始计算通话
     */
    fun startCoundTime() {
        lifecycleScope.launch {
            flow {
                // Emits 0, 1, 2, … with each value sent one second after the previous one, so the
                // display shows 00:00:00 after the first second. Cancellation comes from
                // lifecycleScope when the activity is destroyed.
                repeat(60000001) {
                    Logger.i("11111")
                    delay(1000) // 等待 1 秒
                    emit(it) // 发射计数

                }

            }.onStart {

            }.catch {

            }.collect {

                // For 3725 seconds, sec is 5, and the remainder within the hour is 125, giving min
                // 2 and hour 1. The display is then "01:02:05".
                val sec = it % 60
                var min: Int
                if (it >= 3600) {
                    // Here hour holds the seconds left after whole hours, not an hour count; it is
                    // shadowed by the real hour value below.
                    val hour = it - (it / 3600 * 3600)
                    min = hour / 60
                } else {
                    min = it / 60
                }
                var minStr: String
                var secStr: String
                var hourStr: String
                if (min < 10) {
                    minStr = "0" + min
                } else {
                    minStr = min.toString()
                }
                val hour = it / 3600
                if (hour < 10) {
                    hourStr = "0" + hour
                } else {
                    hourStr = hour.toString()
                }
                if (sec < 10) {
                    secStr = "0" + sec
                } else {
                    secStr = sec.toString()
                }
                // Each part is zero-padded to two digits, and hours above 99 simply grow wider.
                viewBinding?.tvTimes?.text = "$hourStr:$minStr:$secStr"

            }


        }

    }

    /**
     * **看看余额是否已经不足
     */
    fun startEndTime() {
        // Runs in lifecycleScope, so the job is cancelled together with the activity.
        lifecycleScope.launch {
            flow {
                repeat(61) {
                    delay(1000) // 等待 1 秒
                    emit(it) // 发射计数

                }

            }.onStart {

            }.catch { e ->
                if (!isCanMoney) {
                    // This exit runs only while isCanMoney is false, that is, after a 10001 event
                    // and before a later 7 event.
                    mCloud.exitRoom()
                    finish()
                }
            }
        }

    }
}
