/*
 * Runs the screen for an ongoing voice date. Its state comes from DateChatManager, from audio-room
 * callbacks and from bus events. initView copies the partner's id, room, avatar and name out of
 * DateChatManager, registers trtListener, enters the room if it is not yet initialized, and wires
 * the buttons and ViewModel observers. When the partner joins, startVoiceing switches the layout
 * to the in-call state and has DateChatManager push elapsed time into notifyTimeListener; the
 * end-of-date popups show those values. receiveEvent maps numeric bus codes to popups, share-area
 * changes or release-and-finish, and onDestroy detaches both callbacks.
 */
package com.jalletia.jetpack.pages.user

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.load
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ActivityWaitdateingBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.ShardownStoreModel
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.pages.common.DateChatManager
import com.jalletia.jetpack.util.AudioPlayer
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.view.CountDownTimerTextView
import com.jalletia.jetpack.view.pop.CallVideoTimeTipsPop
import com.jalletia.jetpack.view.pop.EndDateTipsPop
import com.jalletia.jetpack.view.pop.EndWaitCommentPop
import com.jalletia.jetpack.view.pop.EndWaiDatePop
import com.jalletia.jetpack.view.pop.SharDownPop
import com.jalletia.jetpack.view.pop.ThreeSixPop
import com.jalletia.jetpack.vm.WaitDateIngViewModel
import com.tencent.trtc.TRTCCloudListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup

class WaitDateIngActivity : BaseVBActivity<ActivityWaitdateingBinding, WaitDateIngViewModel>() {
    override fun layoutView(): View? {
        return viewBinding?.root

    }
    /**
     * Back presses are swallowed, so the screen is left only through rlLevea, ivHome or the events
     * that call finish.
     */
    override fun onBackPressed() {

    }
    /**
     * Both lists are only appended to by the ViewModel observers; nothing here clears them, so a
     * repeated emission adds its items again.
     */
    var myStoreList:ArrayList<ShardownStoreModel> = arrayListOf() //我已有的
    var otherStoreList:ArrayList<ShardownStoreModel> = arrayListOf() //别人已有的
    lateinit var nickName:String
    /**
     * Elapsed-time parts, each a string that starts at "0". notifyTimeListener or startCoundTime
     * overwrite them, and the leave, end and comment popups read them.
     */
    var resultRec:String="0"
    var resultMin:String="0"
    var resultHour:String="0"
    var isCanMoney = true
    lateinit var userID:String
    lateinit var roomID:String
    lateinit var avatar:String
    /**
     * Set true by startVoiceing and copied from DateChatManager in initView. It decides whether
     * rlLevea asks for confirmation or releases at once.
     */
    private var isOnline = false
    lateinit var countDownTimerTextView:CountDownTimerTextView
    private var trtListener: TRTCCloudListener? = object : TRTCCloudListener() {
        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
            Logger.i("音频 onEnterRoom:$result")
        }
        override fun onRemoteUserEnterRoom(userId: String?) {
            super.onRemoteUserEnterRoom(userId)
            // A remote id equal to the cached user's own id does not switch the UI into the
            // in-call state.
            if (userId != CacheUtil.user?.id) {
                startVoiceing()
            }
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            // Built from the latest hour, minute and second strings with unit labels between them,
            // for example hour "00", minute "05" and second "09".
            val time = "${resultHour}时$resultMin"+"分"+"$resultRec"+"秒"
            // The popup cannot be dismissed by an outside touch or back, so the user must act on
            // it.
            XPopup.Builder(this@WaitDateIngActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    EndDateTipsPop(this@WaitDateIngActivity,userID,time)
                )
                .show()

        }

        override fun onError(errCode: Int, errMsg: String?, extraInfo: android.os.Bundle?) {
           Logger.i("音频 errorCode $errCode errmsg$errMsg")
        }

        override fun onRemoteAudioStatusUpdated(userId: String?, status: Int, reason: Int, extraInfo: Bundle?) {
            Logger.i("音频 status:$status")
        }
    }
    /**
     * Shows the volume animations, total time, camera and question controls, and hides the submit
     * button and waiting hints. It then registers notifyTimeListener so DateChatManager starts
     * writing the elapsed time into tvAlltime.
     */
    fun startVoiceing(){
        isOnline = true
        viewBinding?.run {
            ivVolume.visibility = View.VISIBLE
            tvAlltime.visibility = View.VISIBLE
            ivLeftVolume.visibility = View.VISIBLE
            Glide
                .with(this@WaitDateIngActivity).
                load(R.mipmap.sound_play)
                .into(ivVolume)
            Glide
                .with(this@WaitDateIngActivity).
                load(R.mipmap.sound_play)
                .into(ivLeftVolume)
            llCamera.visibility = View.VISIBLE
            llQues.visibility = View.VISIBLE
            rlSubmit.visibility = View.GONE
            viewShardown.visibility = View.GONE
            tvTips.visibility = View.GONE
            ivGoing.visibility = View.GONE
            ivBottomtips.visibility = View.VISIBLE
            DateChatManager.notifyTimeText(notifyTimeListener)
        }
    }


    companion object{
        fun start(context:Context){
            Intent(context,WaitDateIngActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    /**
     * Shows the shared picture and text from a SocketModel. Before the share popup exists, the
     * camera area is always shown and filled. Once it exists, the area is hidden while the popup
     * is showing, so the two do not overlap, and is refilled otherwise.
     */
    private fun dateShare(socketModel: SocketModel?){
        if (sharDownPopView==null) {
            viewBinding?.ivBottomtips?.visibility = View.GONE
            viewBinding?.rlCamera?.visibility = View.VISIBLE
            viewBinding?.ivShardown?.visibility = View.VISIBLE
            socketModel?.data?.run {
                viewBinding?.ivCamera?.load(
                    Constans.ALIYUN_BUCKET_URL+imageUrl
                )
                viewBinding?.tvShardown?.text = this.text
            }
        }
        else{
            sharDownPopView?.run {
                if (this.isShow){
                    viewBinding?.rlCamera?.visibility = View.GONE
                    viewBinding?.ivShardown?.visibility = View.GONE
                }
                else{
                    viewBinding?.rlCamera?.visibility = View.VISIBLE
                    viewBinding?.ivShardown?.visibility = View.VISIBLE
                    socketModel?.data?.run {
                        viewBinding?.ivCamera?.load(
                            Constans.ALIYUN_BUCKET_URL + imageUrl
                        )
                        viewBinding?.tvShardown?.text = this.text
                    }
                }
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
            AudioPlayer.stop()
        // The permission request is made with an empty result callback, so nothing here waits on
        // its outcome.
        PermissonUtils.getPermissions(Manifest.permission.READ_PHONE_STATE){

        }
            // These lateinit fields must be set before any listener or click handler reads them,
            // which is why they are copied before trtListener is registered.
            avatar = DateChatManager.head
            userID = DateChatManager.mUserId
            roomID = DateChatManager.mRoomId
        nickName = DateChatManager.mNickName
            EventBus2.post(BusEvent(10046,avatar))
            EventBus2.post(BusEvent(17))
        viewBinding?.run {
            // The three-second start banner appears only while DateChatManager.isPreview is false;
            // startDownTimeGone sets it true, so later openings skip it.
            if (!DateChatManager.isPreview){
                mIvBegin.visibleOrGone(true)
                startDownTimeGone()
            }
            viewModel.getStoreList(userID)
            tvLeft. text = CacheUtil.user?.nickname
            tvRight. text = nickName
            // Avatars that already start with "http" are loaded as given; any other value is
            // treated as a path under the bucket URL.
            if (avatar.startsWith("http"))
            ivRight.load(avatar)
            else
            ivRight.load(Constans.ALIYUN_BUCKET_URL+avatar)
            Glide.with(this@WaitDateIngActivity).load(
                R.mipmap.file
            ).into(ivHuoba)
            Glide.with(this@WaitDateIngActivity).load(
                R.mipmap.taiyang
            ).into(ivSun)
            Glide.with(this@WaitDateIngActivity).load(
                R.mipmap.niao
            ).into(ivBird)
            Glide.with(this@WaitDateIngActivity).load(
                R.mipmap.zhangpeng
            ).into(ivZp)
            Glide.with(this@WaitDateIngActivity).load(
                R.mipmap.caocong
            ).into(ivCao)


            ivLeft.load(Constans.ALIYUN_BUCKET_URL+CacheUtil.user?.avatar )
            rlLevea.singleClick {
                // While in a call, leaving opens EndWaiDatePop with the current time parts.
                // Otherwise DateChatManager is released and the screen closes at once. The
                // non-null assertion requires a cached user with an avatar.
                if (isOnline) {
                    XPopup.Builder(this@WaitDateIngActivity).asCustom(
                        EndWaiDatePop(
                            this@WaitDateIngActivity,
                            CacheUtil.user?.avatar!!,
                            avatar,
                            resultRec, resultMin, resultHour,userID
                        )
                    ).show()
                }
                else{
                    DateChatManager.release()
                    finish()
                }
            }
            // Minimizes instead of ending: the floating window is set up and shown before
            // finishing, and DateChatManager is not released.
            ivHome.singleClick{
                DateChatManager.initFloating()
                DateChatManager.showFloating()
                finish()
            }
            // The listener is registered before the room is entered, when entry is still needed.
            trtListener?.run{
                DateChatManager.setListener(this)
            }
                    if (!DateChatManager.isInit) {
                DateChatManager.startEnterRoom()
            }
            // When reopened during a call that is already online, the in-call layout is restored
            // and the last socket share is shown again.
            isOnline = DateChatManager.isOnline
            if (DateChatManager.isOnline) {
                startVoiceing()
                DateChatManager.currentSocketModel?.run {
                    dateShare(this)
                }
            }
            llQues.singleClick {
                XPopup.Builder(this@WaitDateIngActivity).asCustom(
                    ThreeSixPop(this@WaitDateIngActivity,avatar)
                ).show()
            }
            // Disables itself and starts a 60-second countdown that ticks every 1000 ms, swapping
            // llTip for llMills. Bus event 100013 re-enables it and swaps the views back.
            rlSubmit.singleClick {
                rlSubmit.isEnabled = false
                countDownTimerTextView = CountDownTimerTextView(tvSeconds,60*1000L,1000L,"")
                countDownTimerTextView.start()
                llTip.visibility = View.GONE
                llMills.visibility = View.VISIBLE
                viewModel.callFriend(userID)
            }
            viewModel.run {
                storeListResult.observe(this@WaitDateIngActivity){
                    it?.run {
                        myStoreList.addAll(filterNotNull())
                    }

                }
                otherStoreListResult.observe(this@WaitDateIngActivity){
                    it?.run {
                        otherStoreList.addAll(filterNotNull())
                    }
                    // The click handler is set inside this observer, so it only exists after the
                    // other user's list has arrived. The popup is built once with both lists, and
                    // later clicks reuse it.
                    llCamera.singleClick {
                        ivBottomtips.visibility = View.GONE
                        rlCamera.visibility = View.GONE
                        ivShardown.visibility = View.GONE
                        if (sharDownPopView==null){
                            sharDownPopView = XPopup.Builder(this@WaitDateIngActivity).asCustom(SharDownPop(this@WaitDateIngActivity,
                                myStoreList,otherStoreList,avatar,nickName,userID))
                            sharDownPopView!!.show()

                        }
                        else
                             sharDownPopView!!.show()
                    }
                }
            }
        }

    }
    var sharDownPopView:BasePopupView? = null
    private var callVideoTimeTipsPop: BasePopupView?=null
    /**
     * DateChatManager passes seconds, minutes and hours in that order. The listener stores them
     * for the popups and shows them as hours:minutes:seconds.
     */
    private  var notifyTimeListener: ((String, String,String) -> Unit)? = {rec,min,hour->
        this.resultRec = rec
        this.resultMin = min
        this.resultHour = hour
        viewBinding?.tvAlltime?.text = this.resultHour+":"+this.resultMin+":"+this.resultRec
    }
    override fun onDestroy() {
        super.onDestroy()
        // This activity's references are cleared and DateChatManager stops calling back into it.
        DateChatManager.setListener(object : TRTCCloudListener() {})
        DateChatManager.notifyTimeText(null)
        trtListener = null
        notifyTimeListener = null
    }

    /**
     * Codes 125, 132, 28 and 100014 release DateChatManager and finish. Code 14 releases and then
     * shows the comment popup, while 10057 shows the popup first and then releases; neither of
     * these finishes.
     */
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        when(event?.code){
            7 -> {
                isCanMoney = true
                // Kept in a field so that code 10001 can dismiss this same popup.
                callVideoTimeTipsPop = XPopup.Builder(this).asCustom(
                    CallVideoTimeTipsPop(this@WaitDateIngActivity)).show()
            }
            10001 -> {
                isCanMoney = false
                callVideoTimeTipsPop?.dismiss()
            }
            
            125,132 -> {
                DateChatManager.release()
                finish()
            }
            28 -> {
                ToastUtil.show("涉嫌违规，解散房间")
                DateChatManager.release()
                finish()
            }
            22 -> {
                viewBinding?.rlCamera?.visibility = View.GONE
                viewBinding?.ivShardown?.visibility = View.GONE
            }
            18 -> {
                // The cast requires the event data to be a non-null SocketModel.
                dateShare(event?.data as SocketModel)
            }
            100013 -> {
                viewBinding?.rlSubmit?.isEnabled = true
                viewBinding?.llTip?.visibility = View.VISIBLE
                viewBinding?.llMills?.visibility = View.GONE
            }
            14 ->{
                DateChatManager.release()
                XPopup.Builder(this)
                    .autoOpenSoftInput(false)
                    .asCustom(
                        EndWaitCommentPop(this,userID,"${resultHour}时$resultMin"+"分"+"$resultRec"+"秒")
                    ).show()
            }
            100014 -> {

                DateChatManager.release()
                finish()
            }
            10057 ->{
                XPopup.Builder(this)
                    .autoOpenSoftInput(false)
                    .asCustom(
                EndWaitCommentPop(this,userID,"${resultHour}时$resultMin"+"分"+"$resultRec"+"秒")
            ).show()
                DateChatManager.release()
            }
        }
    }
    // Hides the start banner after three one-second ticks and marks the preview as shown
    private fun startDownTimeGone(){
          LogUtils.d("startDownTimeGone")
                   lifecycleScope.launch {
                       // Emits 0, 1 and 2, each after a one-second delay. onCompletion then runs
                       // after about three seconds, or earlier if lifecycleScope is cancelled with
                       // the activity.
                       flow {
                         for (i in 0..2){
                             delay(1000)
                             emit(i)
                         }
                       }.onStart {
                       }.onCompletion {
                       LogUtils.d("onCompletion")

                           viewBinding?.mIvBegin?.visibleOrGone(false)
                           DateChatManager.isPreview = true
                    }.collect {
                            LogUtils.d("collect")

                       }
                   }
    }
    // Counts elapsed seconds and shows them as hh:mm:ss
    fun startCoundTime(){
        lifecycleScope.launch {
            flow {
                // The loop bound only limits how many seconds are counted. The lifecycleScope
                // stops the loop when the activity is destroyed.
                for (i in 0..60000_000){
                    delay(1000)
                    emit(i)
                }
            }.onStart {
            }.onCompletion {

            }.collect {
                // Worked example for it = 3725: second = 5; it is at least 3600, so minutes =
                // (3725 - 3600) / 60 = 2; hour = 1. The display reads "01:02:05".
                val second = it%60
                var minutes = 0
                if (it>=3600){
                    minutes = (it-(it/3600*3600))/60
                }
                else
                    minutes = (it/60)

                resultMin = if (minutes<10)"0"+minutes else minutes.toString()
                val hour =(it/3600)
                resultHour = if (hour<10)"0"+hour else hour.toString()
                resultRec = if (second<10)"0"+second else second.toString()
                viewBinding?.tvAlltime?.text =resultHour+":"+resultMin+":"+resultRec
            }
        }
    }

}
