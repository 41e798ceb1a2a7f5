/*
 * Shows one pending appointment between two users: two avatars, a text, and a countdown to today's
 * configured hour, with a button whose job depends on night mode. start packs seven string extras
 * that initView reads back into fields. An empty toUserAvatar or toUserId decides which side is
 * the cached current user and which is the other party, for the avatars and for the ids sent on
 * cancel or join. In night mode the button enters a waiting room over the network and the socket.
 * Otherwise it opens DismissYhPop, whose confirm calls viewModel.cancelYh, and the observed
 * cancelYhResult shows a toast, posts a bus event and closes the screen.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Checkable
import coil.load
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.databinding.ActivityYhdetailBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.MessageChatJoiModel
import com.jalletia.jetpack.model.SocketData
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.pages.common.DateChatManager
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.SettingUtil
import com.jalletia.jetpack.util.WebSocketUtils
import com.jalletia.jetpack.view.pop.DismissYhPop
import com.jalletia.jetpack.vm.YhDetailViewModel
import java.util.Calendar
import unnamed.BusEvent
import unnamed.EventBus2
import com.blankj.utilcode.util.TimeUtils
import com.hjq.bar.OnTitleBarListener
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.XPopup
import unnamed.StatusBarUtil
import unnamed.ToastUtil

class YhDetailActivity:BaseVBActivity<ActivityYhdetailBinding, YhDetailViewModel>() {


    /**
     * These hold the latest two-digit countdown strings, rewritten on each tick before they are
     * set on tvHour, tvMin and tvSeconds.
     */
    var showHour = ""
    var showMin = ""
    var showSeconds = ""

    /**
     * Filled from the intent in initView. An empty toUserAvatar or toUserId means the cached
     * current user is one side, and that selects the branch used for the avatars, the ids and the
     * room info.
     */
    var userName = "";var userAvatar = "";var toUserAvatar = ""
    var userID = "";var content = "";var toUserId = "";var toUserName = ""

    companion object {

        /**
         * The to-user extras default to empty strings, so callers that omit them land in the
         * branches that treat the cached current user as one side.
         */
        fun start(
            context: Context,
            userID: String,
            userAvatar: String,
            nickName: String,
            content: String,
            toUserAvatar: String = "",
            toUserId: String = "",
            toUserName: String = "",
        ) {
            val intent = Intent(context, YhDetailActivity::class.java)
            intent.putExtra("intent_userid", userID)
            intent.putExtra("intent_useravatar", userAvatar)
            intent.putExtra("intent_username", nickName)
            intent.putExtra("intent_content", content)
            intent.putExtra("intent_touserid", toUserId)
            intent.putExtra("intent_to_useravatar", toUserAvatar)
            intent.putExtra("intent_tousername", toUserName)
            context.startActivity(intent)
        }
    }

    var timer: CountDownTimer?  = null

    override fun initView(savedInstanceState: Bundle?) {
        // getStringExtra gives null for a missing key, and toString turns that into the text
        // "null", so only values passed through start reliably come out as "" here.
        userName=intent.getStringExtra("intent_username").toString()
        userAvatar=intent.getStringExtra("intent_useravatar").toString()
        userID=intent.getStringExtra("intent_userid").toString()
        content=intent.getStringExtra("intent_content").toString()
        toUserAvatar=intent.getStringExtra("intent_to_useravatar").toString()
        toUserId=intent.getStringExtra("intent_touserid").toString()
        toUserName=intent.getStringExtra("intent_tousername").toString()

        // Returning here also skips the countdown, the click handler and the cancel observer,
        // since all of them are set up below.
        val binding = viewBinding ?: return

        //titlebar
        binding.title.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onRightClick(view: View?) {
            }

            override fun onTitleClick(view: View?) {
            }

        })
        StatusBarUtil.setTitleBar(this, binding.title)

        startCoundTime()
        var firstUrl = ""
        var secondUrl = ""
        // With no to-user avatar, the left image is the cached current user and the right is
        // userAvatar; otherwise userAvatar goes left and toUserAvatar right. This branch needs a
        // cached user with an avatar for the !! to pass. firstUrl and secondUrl keep the raw
        // values, without the bucket prefix, for the popup.
        if(toUserAvatar==""){
            firstUrl = CacheUtil.user?.avatar!!
            secondUrl = userAvatar
            binding.ivLeft.load(Constans.ALIYUN_BUCKET_URL+CacheUtil.user?.avatar)
            // A value starting with https is loaded as a full URL; anything else is treated as a
            // path under Constans.ALIYUN_BUCKET_URL.
            if(userAvatar.startsWith("https")){
                binding.ivRight.load(userAvatar)
            }else{
                binding.ivRight.load(Constans.ALIYUN_BUCKET_URL+userAvatar)
            }
        }else{
            if(toUserAvatar.startsWith("https")){
                binding.ivRight.load(toUserAvatar)
            }else{
                binding.ivRight.load(Constans.ALIYUN_BUCKET_URL+toUserAvatar)
            }
            firstUrl = userAvatar
            secondUrl = toUserAvatar
            if(userAvatar.startsWith("https")){
                binding.ivLeft.load(userAvatar)
            }else{
                binding.ivLeft.load(Constans.ALIYUN_BUCKET_URL+userAvatar)
            }
        }

        // Night mode only relabels the button here; the click handler checks the same flag to
        // choose between joining the room and cancelling.
        if(SettingUtil.isNight){
            binding.tvSubmit.text = "进入房间"
        }
        binding.tvContent.text = content

        binding.tvSubmit.setOnClickListener {
            //防止800毫秒内重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks within 800 ms of the last accepted one are ignored, unless the view is
            // Checkable, which skips the throttle.
            if (currentTimeMillis - binding.tvSubmit.lastClickTime > 800L || binding.tvSubmit is Checkable) {
                binding.tvSubmit.lastClickTime = currentTimeMillis
                if(SettingUtil.isNight){
                    joinWaitDateRoom()
                }else{
                    // The ids for cancelYh follow the same rule as the avatars: with a toUserId
                    // the pair is userID and toUserId, otherwise the cached current user and
                    // userID.
                    var userId = ""
                    var touserId = ""
                    if(toUserId!=""){
                        userId = userID
                        touserId = toUserId
                    }else{
                        userId = CacheUtil.user?.id.toString()
                        touserId = userID
                    }
                    val pop = DismissYhPop(this@YhDetailActivity, firstUrl, secondUrl)

                    XPopup.Builder(this@YhDetailActivity).setPopupCallback(object : XPopupCallback {
                        override fun beforeDismiss(popupView: BasePopupView?) {
                        }

                        override fun beforeShow(popupView: BasePopupView?) {
                        }

                        override fun onBackPressed(popupView: BasePopupView?): Boolean {
                            return false
                        }

                        override fun onClickOutside(popupView: BasePopupView?) {
                        }

                        // The confirm listener is attached when XPopup creates the view. Its
                        // submit calls cancelYh with the ids captured above, and the outcome comes
                        // back through cancelYhResult.
                        override fun onCreated(popupView: BasePopupView?) {
                            pop.setOnDismissYhListener(object : DismissYhPop.OnDismissYhEditListener {
                                override fun onSubmitClick() {
                                    viewModel.cancelYh(userId, touserId)
                                }

                            })
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                        }

                        override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
                        }

                        override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                        }

                        override fun onShow(popupView: BasePopupView?) {
                        }

                    }).asCustom(pop).show()
                }
            }
        }

        // The observer is bound to this activity's lifecycle, so results published after it is
        // destroyed are not delivered here.
        viewModel.cancelYhResult.observe(this){
            ToastUtil.show("取消成功")
            EventBus2.instance.post(BusEvent(10034))
            finish()
        }
    }


    override fun layoutView(): View? {
        return viewBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending onTick calls, which would otherwise keep writing to the binding
        // after destroy.
        timer?.cancel()
    }


    /**
     * Counts down to today's hour from SPBase on the local calendar. Calendar.MONTH is zero-based,
     * hence the +1, and TimeUtils.string2Millis parses the string with its default pattern. If
     * that hour has passed, surplusTime is zero or negative, and CountDownTimer finishes at once
     * without ticking, leaving the views as laid out.
     */
    fun startCoundTime() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()

        val timeVal = calendar.get(Calendar.YEAR).toString() +
                "-" +
                (calendar.get(Calendar.MONTH) + 1).toString() +
                "-" +
                calendar.get(Calendar.DAY_OF_MONTH).toString() +" "+
                SPBase.INSTANCE.getAppYhHour() +
                ":00:00"

        //获取设置的时间
        val longUseHour = TimeUtils.string2Millis(timeVal)

        var surplusTime = longUseHour - System.currentTimeMillis()


        // onTick ignores the timer's own remaining value p0 and lowers surplusTime by 1000 on each
        // call. CountDownTimer calls onTick right at start, so the first value shown is already
        // one second below the starting gap.
        timer = object : CountDownTimer(surplusTime, 1000) {
            override fun onTick(p0: Long) {
                surplusTime -= 1000

                // Despite the names, dayTime is whole hours, hour is the minutes within the hour
                // and min is the seconds within the minute. Example: surplusTime 3,725,000 ms
                // gives 1, 2 and 5, shown as 01:02:05. Hours above 99 show three digits.
                var dayTime = surplusTime / (1000 * 60 * 60)
                var hour = surplusTime % (1000 * 60 * 60) / (1000 * 60)
                var min = surplusTime % (1000 * 60) / (1000)
                // Clamped so that the self-decremented gap never shows as negative.
                if (dayTime < 0) {
                    dayTime = 0
                }
                if (hour < 0) {
                    hour = 0
                }
                if (min < 0) {
                    min = 0
                }

                if (dayTime < 10) {
                    showHour = "0" + dayTime.toString()
                } else {
                    showHour = dayTime.toString()
                }
                if (hour < 10) {
                    showMin = "0" + hour.toString()
                } else {
                    showMin = hour.toString()
                }
                if (min < 10) {
                    showSeconds = "0" + min.toString()
                } else {
                    showSeconds = min.toString()
                }

                viewBinding?.apply {
                    tvHour.text = showHour
                    tvMin.text = showMin
                    tvSeconds.text = showSeconds

                }


            }

            override fun onFinish() {
            }

        }.start()
    }

    //进入等待约会房间
    fun joinWaitDateRoom() {
        // The request is tied to this activity's lifecycle. A null result does nothing.
        // The other side is userID when no toUserId was given, as the cancel path picks it.
        scopeNetLife {
            val result = Get<MessageChatJoiModel?>(
                "/recommend/app/appointment/entryAppointmentRoom?sideUserId=" + (if (toUserId == "") userID else toUserId)
            ).await()
            result?.let {
                // Announces the joined room over the socket with message type 17 before the local
                // room info is set.
                WebSocketUtils.sendMsg(SocketModel(17, data = SocketData(roomId=result.roomId)))
                // The partner info follows the avatar rule: with no to-user avatar the partner is
                // userID, otherwise the to-user fields. A null roomId is passed as an empty
                // string.
                if(toUserAvatar==""){
                    DateChatManager.initRoomInfo(result.roomId ?: "",userID, userName, userAvatar)
                }else{
                    DateChatManager.initRoomInfo(result.roomId ?: "",toUserId, toUserName, toUserAvatar)
                }

                // Starts the waiting screen from whatever activity KtxActivityManger reports as
                // current, and the !! throws if none is recorded. This screen is not finished on
                // this path.
                WaitDateIngActivity.start(KtxActivityManger.currentActivity!!)
            }
        }
    }
}
