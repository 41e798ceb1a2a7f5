/*
 * Runs the one-to-one voice call screen, reading and changing the call state held in
 * AudioCallManager. On start it stops the audio player. If the manager is not yet initialised, it
 * sends the other user a socket message chosen by audioType and callType, then enters the room.
 * The layout switches to the in-call view, with both avatars and a running timer, when a remote
 * user joins or when isOnline is already true. Speaker, mic, floating window and hang-up controls
 * call into AudioCallManager. Room callbacks and bus events end the call through realaseRoom.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.drake.net.utils.scopeNetLife
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ActivityCallaudioreadyBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.http.apiCall
import com.jalletia.jetpack.model.SocketData
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.pages.common.AudioCallManager
import com.jalletia.jetpack.util.AudioPlayer
import com.jalletia.jetpack.util.AudioPlayerPhoneSound
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.WebSocketUtils
import com.jalletia.jetpack.view.pop.CallVideoTimeTipsPop
import com.jalletia.jetpack.vm.CallMoneyConfigViewModel
import com.tencent.trtc.TRTCCloudListener
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke
import unnamed.BusEvent
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup

class CallAudioReadyActivity : BaseVBActivity<ActivityCallaudioreadyBinding, CallMoneyConfigViewModel>() {

    /**
     * Handed to AudioCallManager in initView. Only a remote user joining or leaving acts here; the
     * other callbacks are empty. When the remote user leaves, this side's call also ends.
     */
    private var trtListener: TRTCCloudListener? = object : TRTCCloudListener() {

        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        }


        override fun onRemoteUserEnterRoom(userId: String?) {
            super.onRemoteUserEnterRoom(userId)
            // viewBinding can be null once the view is gone, so the layout switch is skipped then.
            viewBinding?.let {
                userEnterRoom(it)
            }

        }

        override fun onEnterRoom(elapsed: Long) {
            super.onEnterRoom(elapsed)
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            realaseRoom()
        }

        override fun onRemoteAudioStatusUpdated(
            userId: String?, status: Int, reason: Int, extraInfo: Bundle?
        ) {

        }
    }

    // Shows the call duration as hour:min:sec
    private var notifyTimeListener: ((String, String, String) -> Unit)? = { rec, min, hour ->
        viewBinding?.tvTimes?.text = "$hour:$min:$rec"
    }


    /**
     * Builds the in-call layout. The left avatar always joins the bucket URL and the user's own
     * avatar. The right avatar is used as is when it starts with "https:". Otherwise it gets the
     * same prefix, so "a/b.png" becomes ALIYUN_BUCKET_URL + "a/b.png".
     */
    private fun userEnterRoom(mBinding: ActivityCallaudioreadyBinding) {
        AudioPlayerPhoneSound.stop()
        mBinding.rlIng.visibility = View.VISIBLE
        mBinding.tvTitle.text = "与 ${AudioCallManager.mToUserName} 语音聊天中"
        mBinding.tvTitle.setTextColor(resources.getColor(R.color.black_33))
        val loader: ImageLoader = Coil.imageLoader(mBinding.ivLeft.context)
        val builder = ImageRequest.Builder( mBinding.ivLeft.context)
        // The !! needs a cached user with a non-null avatar, or a NullPointerException is thrown
        // here.
        val url=Constans.ALIYUN_BUCKET_URL +  CacheUtil.user?.avatar!!
        builder.data(url).target(mBinding.ivLeft)
        loader.enqueue(builder.build())

        if (AudioCallManager.mToUserAvatar.startsWith("https:")){
            val loader2: ImageLoader = Coil.imageLoader(mBinding.ivRight.context)
            val builder2 = ImageRequest.Builder( mBinding.ivRight.context)
            val url2=AudioCallManager.mToUserAvatar
            builder2.data(url2).target(mBinding.ivRight)
            loader2.enqueue(builder2.build())
        }else{
            val loader2: ImageLoader = Coil.imageLoader(mBinding.ivRight.context)
            val builder2 = ImageRequest.Builder( mBinding.ivRight.context)
            val url2=Constans.ALIYUN_BUCKET_URL+ AudioCallManager.mToUserAvatar
            builder2.data(url2).target(mBinding.ivRight)
            loader2.enqueue(builder2.build())

        }
        // The timer listener is registered only after the join, so tvTimes shows hour:min:sec only
        // in the in-call layout.
        AudioCallManager.notifyTimeText(notifyTimeListener)
    }

    override fun initView(savedInstanceState: Bundle?) {
        AudioPlayer.stop()
        viewBinding?.apply {
            //再还未初始化的时候 通知对方 可以接通
            if (!AudioCallManager.isInit) {
                // When audioType is 1, the background image is shown and the peer is notified.
                // Code 140 is sent when callType is 1, and code 120 with the room id otherwise.
                // Any other audioType goes straight to the in-call layout with only the own
                // avatar; the right avatar then comes from getUserDetail.
                if (AudioCallManager.audioType == 1) {
                    this.ivBg.visibility = View.VISIBLE
                    if ( AudioCallManager.callType == 1) {
                        this.tvTitle.text = "正在给 ${AudioCallManager.mToUserName} 回拨电话"
                        WebSocketUtils.sendMsg(SocketModel(140, AudioCallManager.mToUserId.toLong()))
                    }else{
                        WebSocketUtils.sendMsg(
                            SocketModel(
                                120,
                                AudioCallManager.mToUserId.toLong(),
                                SocketData(AudioCallManager.mRoomId)
                            )
                        )

                    }

                } else {
                    this.ivBg.visibility = View.GONE
                    this.rlIng.visibility = View.VISIBLE
                    this.tvTitle.text = "与 ${AudioCallManager.mToUserName} 语音聊天中"
                    this.tvTitle.setTextColor(resources.getColor(R.color.black_33))
                    val loader: ImageLoader = Coil.imageLoader(this.ivLeft.context)
                    val builder = ImageRequest.Builder( this.ivLeft.context)
                    val url= Constans.ALIYUN_BUCKET_URL + CacheUtil.user?.avatar!!
                    builder.data(url).target(this.ivLeft)
                    loader.enqueue(builder.build())

                }
            }
            // Runs on every start, whatever isInit is, so the card or avatar is refreshed even
            // when reopening a running call.
            getUserDetail()
            this.tvMoney.text =AudioCallManager.text
            // Hang-up while ringing notifies the peer with code 124 and the room id before
            // releasing locally.
            this.rlEnd.singleClick {
                Logger.i("你好挂断")
                AudioPlayerPhoneSound.stop()
                Logger.i("你好挂断1111")
                WebSocketUtils.sendMsg(
                    SocketModel(
                        124,
                        AudioCallManager.mToUserId.toLong(),
                        SocketData(AudioCallManager.mRoomId)
                    )
                )

                realaseRoom()
            }
            // Icons and labels are set from the stored flags, so a reopened screen matches the
            // current audio route and mic state.
            if (AudioCallManager.isOpenVolume) {
                this.ivVolume.setImageResource(R.mipmap.icon_volum_select)
            } else {
                this.ivVolume.setImageResource(R.mipmap.icon_volum_close)
            }
            if (AudioCallManager.isOpenMic) {
                this.ivMic.setImageResource(R.mipmap.icon_mic_open)
                this.tvMic.text = "打开麦克风"
            } else {
                this.ivMic.setImageResource(R.mipmap.icon_mic_close)
                this.tvMic.text = "关闭麦克风"
            }
            // The icon is picked from the flag before setAudioRoute runs, so it shows the state
            // being switched to.
            this.rlVolum.setOnClickListener {
                if (AudioCallManager.isOpenVolume) {
                    this.ivVolume.setImageResource(R.mipmap.icon_volum_close)
                } else {
                    this.ivVolume.setImageResource(R.mipmap.icon_volum_select)
                }
                AudioCallManager.setAudioRoute()
            }
            // Finishes without realaseRoom, so the call keeps running in the floating window.
            this.ivFloat.singleClick{
                AudioCallManager.initFloating()
                AudioCallManager.showFloating()
                finish()
            }

            this.rlMic.setOnClickListener {
                if (AudioCallManager.isOpenMic) {
                    this.ivMic.setImageResource(R.mipmap.icon_mic_close)
                } else {
                    this.ivMic.setImageResource(R.mipmap.icon_mic_open)
                }
                AudioCallManager.muteLocalAudio()
            }


            // Unlike rlEnd, this hang-up sends no socket message and only releases locally.
            this.rlEndIng.singleClick {
                realaseRoom()
            }
            this.tvMic.singleClick{
                if (AudioCallManager.isOpenMic) {
                    tvMic.text = "打开麦克风"
                } else {
                    tvMic.text = "关闭麦克风"
                }
                AudioCallManager.muteLocalAudio()
            }

            // Set before startEnterRoom, so join and leave callbacks for this room reach this
            // screen.
            trtListener?.let {
                AudioCallManager.setListener(it)

            }

            // Entering happens only once; reopening an initialised call reuses the room already
            // joined.
            if (!AudioCallManager.isInit) {
                AudioCallManager.startEnterRoom()
            }
            // If the peer is already in the room, the in-call layout is applied at once without
            // waiting for a join callback.
            if (AudioCallManager.isOnline) {
                userEnterRoom(this)
            }
        }
    }

    /**
     * Clears this activity's listener fields so they no longer reach the destroyed views through
     * viewBinding.
     */
    override fun onDestroy() {
        super.onDestroy()
        trtListener = null
        notifyTimeListener = null

    }
    /**
     * Every end path in this class passes through here. The ringtone is stopped first, then the
     * manager is released, and the screen finishes last.
     */
    fun realaseRoom(){
        AudioPlayerPhoneSound.stop()
        AudioCallManager.release()
        finish()
    }

    /**
     * Codes 2, 14, 125, 132 and 10073 end the call silently. Codes 28, 107, 128 and 123 show a
     * toast first. Code 7 only shows the time tips popup and keeps the call. Codes not listed are
     * ignored.
     */
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        event?.let {
            when (it.code) {

                2 -> {
                    realaseRoom()

                }

                7 -> {
                    XPopup.Builder(this).asCustom(CallVideoTimeTipsPop(this))
                        .show()

                }
                14 -> {
                    realaseRoom()
                }

                28 -> {
                    ToastUtil.show("涉嫌违规，解散房间")
                    realaseRoom()

                }

                107 -> {
                    ToastUtil.show("对方繁忙")
                    realaseRoom()
                }

                128 -> {
                    ToastUtil.show("连接超时")
                    realaseRoom()
                }

                123 -> {
                    ToastUtil.show("对方已拒绝")
                    realaseRoom()
                }

                125 -> {
                    realaseRoom()
                }

                132 -> {
                    realaseRoom()

                }


                10073 -> {
                    realaseRoom()
                }

                10057 -> {//没有人进入房间
                    // The peer is told with code 106 and the room id before the local release.
                    WebSocketUtils.sendMsg(
                        SocketModel(
                            106,
                            AudioCallManager.mToUserId.toLong(),
                            SocketData(AudioCallManager.mRoomId)
                        )
                    )
                    realaseRoom()
                }

            }
        }
    }
    /**
     * Fetches the peer's card in a lifecycle-bound scope. The token falls back to an empty string
     * when no user is cached, and the current time in milliseconds is sent as a string.
     */
    fun getUserDetail() {
        scopeNetLife {
            val dealMany = apiCall {
                ApiService.service.getUserCard(
                    CacheUtil.user?.accessToken ?: "",
                    Date().time.toString(),
                    AudioCallManager.mToUserId
                )

            }

            // Views are touched only on the main thread. A null data field leaves the layout
            // unchanged.
            Dispatchers.Main {
                dealMany.data?.let {

                    if ( AudioCallManager.audioType == 1) {
                        viewBinding?.ivBg?.setImageUrl(it.homePageCard)
                    } else {
                        viewBinding?.ivRight?.setImageUrl(it.avatar)

                    }
                }

            }
        }
    }

    companion object {
        /**
         * No extras are passed. The screen reads everything from AudioCallManager, so the manager
         * must be set up before this is called.
         */
        fun start(
            context: Context
        ) {
            val starter = Intent(context, CallAudioReadyActivity::class.java)

            context.startActivity(starter)
        }
    }


    /**
     * Back is swallowed, so in this class the screen closes only through realaseRoom or the float
     * button.
     */
    override fun onBackPressed() {

    }

    /**
     * Returns null when the binding is not yet created.
     */
    override fun layoutView(): View? {
        return viewBinding?.root
    }
}
