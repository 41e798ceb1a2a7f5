/*
 * Shows a bottom popup for booking a date tonight with one friend, at the hour read from SPBase,
 * and moves it through states held in the mutable inviteType. onCreate binds the views. It then
 * either draws the constructor's inviteType at once, when isDefault is set, or asks the server for
 * the current status in getNewYh, which maps that status onto an inviteType before calling
 * switchLayout. The submit button sends, accepts or does nothing based on that same inviteType.
 * The requests in sendYy, receiverYh and cancelYY rewrite inviteType from their results or error
 * codes and redraw through switchLayout. Type 9 starts a CountDownTimer kept in countDownTimer,
 * which onDismiss cancels.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import coil.load
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.utils.scopeLife
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.YyModel
import com.jalletia.jetpack.model.YyStatusModel
import com.jalletia.jetpack.util.CacheUtil
import kotlinx.coroutines.launch
import unnamed.BusEvent
import unnamed.EventBus2
import com.blankj.utilcode.util.TimeUtils
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup
import java.util.Calendar

/**
 * isChat is nullable, and only the value true hides llMsg in switchLayout, so null and false both
 * show it. inviteType is a var because getNewYh and the request handlers overwrite it after
 * construction.
 */
class InviteYhPop(
    context: Context,
    var inviteType: Int,
    var toUserID: String,
    var userAvatar: String,
    var userName: String,
    var isChat: Boolean? = false,
    var isDefault: Boolean = false
) : BottomPopupView(context) {
    lateinit var ivClose: ImageView
    lateinit var tvTitle: TextView
    lateinit var tvQuxiao: TextView
    lateinit var tvTrans: TextView
    lateinit var tvHour: TextView
    lateinit var tvMin: TextView
    lateinit var tvSeconds: TextView
    lateinit var tvContent: TextView
    lateinit var tvMoney: TextView
    lateinit var tvInvite: TextView
    lateinit var tvTips: TextView
    lateinit var ivLeft: ShapeableImageView
    lateinit var ivRight: ShapeableImageView
    lateinit var rlSubmit: RelativeLayout
    lateinit var llMsg: LinearLayout
    lateinit var llInviteMoney: LinearLayout
    lateinit var llTime: LinearLayout
    /**
     * These hold the zero-padded parts of the remaining time, start at 00, and are rewritten by
     * onTick each second before being copied into tvHour, tvMin and tvSeconds.
     */
    var showHour: String = "00"
    var showMin: String = "00"
    var showSeconds: String = "00"
    /**
     * Kept so that onDismiss can cancel the running timer. Each run of startCoundTime stores a new
     * timer here.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(R.id.iv_close)
        ivClose.singleClick {
            dismiss()
        }
        tvQuxiao = findViewById(R.id.tv_quxiao)
        tvTrans = findViewById(R.id.tv_submit_trans)
        ivLeft = findViewById(R.id.iv_left)
        tvHour = findViewById(R.id.tv_hour)
        tvMin = findViewById(R.id.tv_min)
        tvSeconds = findViewById(R.id.tv_seconds)
        llTime = findViewById(R.id.ll_time)
        ivRight = findViewById(R.id.iv_right)
        tvTips = findViewById(R.id.tv_tips)
        tvTitle = findViewById(R.id.tv_title)
        tvInvite = findViewById(R.id.tv_invite)
        tvContent = findViewById(R.id.tv_content)
        tvMoney = findViewById(R.id.tv_money)
        rlSubmit = findViewById(R.id.rl_submit)
        rlSubmit.singleClick {
            // Only type 1 sends a new invite and only 2, 4, 5 and 7 call receiverYh. Every other
            // type, including 6, 8 and 9, does nothing on click. Types 4 and 7 also disable
            // rlSubmit in switchLayout.
            when (inviteType) {
                1 -> {
                    sendYy()
                }

                2, 4, 5, 7 -> {
                    receiverYh()
                }
            }
        }

        // These two views are bound before the isDefault branch below because switchLayout writes
        // to both. Drawing any earlier would touch a lateinit field that is still unset and throw.
        llInviteMoney = findViewById(R.id.ll_invitemoney)
        llMsg = findViewById(R.id.llmsg)

        // With isDefault set, the caller's inviteType is drawn without a server round trip.
        // Otherwise the layout stays as inflated until getNewYh gets an answer.
        if (isDefault) {
            switchLayout()
        } else {
            getNewYh()
        }
        // Tapping llMsg closes the popup. switchLayout hides llMsg whenever isChat is true.
        llMsg.singleClick {
            dismiss()
        }

        // switchLayout shows tvQuxiao only for type 9 and hides it in every other state it draws.
        tvQuxiao.singleClick {
            cancelYY()
        }
    }

    //网络获取最新预约状态
    fun getNewYh() = scopeLife {
        // toUserID is parsed to a Long inside the scope. A non-numeric id therefore ends in the
        // empty catch below, like any request failure, and the popup is left undrawn.
        val bean: YyStatusModel = Get<YyStatusModel>("/message/app/friend/appointment?friendUserId=${toUserID.toLong()}") { }.await()
        // Server status maps to inviteType as 1→5, 2→1, 3→9, 4→8, 5→4, 6→2 and 8→7. Status 7 or
        // any other value changes nothing and does not call switchLayout.
        when (bean.status) {
            1 -> {
                inviteType = 5
                switchLayout()
            }

            2 -> {
                inviteType = 1
                switchLayout()
            }

            3 -> {
                inviteType = 9
                switchLayout()
            }

            4 -> {
                inviteType = 8
                switchLayout()
            }

            5 -> {
                inviteType = 4
                switchLayout()
            }

            6 -> {
                inviteType = 2
                switchLayout()
            }

            8 -> {
                inviteType = 7
                switchLayout()
            }
        }
    }.catch {

    }

    //发送预约
    fun sendYy() {
        scopeLife {
            val bean: NullParamBean = Post<NullParamBean>("/recommend/app/appointment/initiateAppointment") {
                json("friendUserId" to toUserID)
            }.await()
            // On success the state becomes 4 and is drawn before dismiss. A separate
            // InviteNotifyPop of type 1 then confirms the booking.
            inviteType = 4
            switchLayout()
            dismiss()
            XPopup.Builder(context).asCustom(
                InviteNotifyPop(
                    context, userAvatar, userName, 1,
                    "今晚露营派对预约成功 请准时赴约哦"
                )
            ).show()
        }.catch {
            // The error code arrives in the exception's tag. 10001 moves to state 7, 10014 to 8
            // and 10015 to 4. 12014 opens the recharge popup without changing the state. Any other
            // code just shows the message.
            if (it is ResponseException) {
                when (it.tag as String) {
                    "10001" -> {
                        ToastUtil.show("您已存在邀约")
                        inviteType = 7
                        switchLayout()
                    }

                    "10014" -> {
                        inviteType = 8
                        switchLayout()
                        ToastUtil.show("对方已存在邀约")
                    }

                    "10015" -> {
                        inviteType = 4
                        switchLayout()
                        ToastUtil.show("已预约对方")
                    }

                    "12014"-> {
                        // dismissOnTouchOutside(false) stops an outside tap from closing the
                        // recharge popup. Its callback is empty, so nothing is retried after a
                        // recharge.
                        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(
                            YjzqRechargePop(context) { }
                        ).show()
                        ToastUtil.show("小猪币不足")
                    }
                    else -> {
                        ToastUtil.show(it.message)
                    }
                }
            } else {
                ToastUtil.show(it.message)
            }
        }
    }

    //取消预约
    fun cancelYY() = scopeLife {
        // On failure the popup stays open and the error message is shown.
        val bean: NullParamBean = Post<NullParamBean>("/recommend/app/appointment/cancelAppointment") {
            json("friendUserId" to toUserID)
        }.await()
        ToastUtil.show("取消成功")
        // Event 10034 is posted on EventBus2 before the popup closes, so subscribers to that id
        // learn the booking was cancelled.
        EventBus2.instance.post(BusEvent(10034))
        dismiss()
    }.catch {
        ToastUtil.show(it.message)
    }


    //计算倒计时
    fun startCoundTime() {
        // 创建Calendar实例，并获取当前日期时间
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // This builds today's date with the configured hour and zero minutes and seconds, so hour
        // 21 gives a string ending in 21:00:00. The month gets 1 added because Calendar months
        // start at 0.
        val yhTime =
            "${calendar[Calendar.YEAR]}-${calendar[Calendar.MONTH] + 1}-${calendar[Calendar.DAY_OF_MONTH]} ${SPBase.INSTANCE.getAppYhHour()}:00:00"
        val startTime = TimeUtils.string2Millis(yhTime)
        val endDate = System.currentTimeMillis()
        //要的是时间差
        val diff = startTime - endDate
        var countdownInMillis = diff
        lifecycleScope.launch {
            fun startCountdown() {
                val countdownInterval = 1000L // 每秒更新一次倒数
                countDownTimer = object : CountDownTimer(countdownInMillis, countdownInterval) {
                    override fun onTick(millisUntilFinished: Long) {
                        countdownInMillis = millisUntilFinished
                        // Example: 3,725,000 ms left gives hours 3,725,000 / 3,600,000 = 1. The
                        // remainder of 125,000 gives minutes 125,000 / 60,000 = 2, and 5,000 /
                        // 1,000 gives 5 seconds, shown as 01:02:05.
                        val hours = millisUntilFinished / (1000 * 60 * 60)
                        val minutes = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)
                        val secs = millisUntilFinished % (1000 * 60) / (1000)
                        showHour = if (hours < 10) "0${hours}" else "${hours}"
                        showMin = if (minutes < 10) "0${minutes}" else "${minutes}"
                        // Seconds get a leading zero only below 10. Hours and minutes do the
                        // same.
                        showSeconds = if (secs < 10) {
                            "0${secs}"
                        } else {
                            "${secs}"
                        }
                        tvHour.text = showHour
                        tvMin.text = showMin
                        tvSeconds.text = showSeconds
                    }

                    // When the countdown reaches zero, the popup closes itself.
                    override fun onFinish() {
                        //倒计时结束
                        dismiss()
                    }
                }.start()
            }
            startCountdown()
        }
    }

    fun switchLayout() {
        // The left avatar is the current user's path from CacheUtil, always prefixed with the
        // bucket URL. The right one is used as it is when it already starts with https:, and
        // otherwise it is treated as a bucket path.
        ivLeft.load(Constans.ALIYUN_BUCKET_URL + CacheUtil.user?.avatar)
        if (userAvatar.startsWith("https:")) {
            ivRight.load(userAvatar)
        } else {
            ivRight.load(Constans.ALIYUN_BUCKET_URL + userAvatar)
        }
        // Each branch sets the texts and visibilities for one state. Only type 9 shows llTime and
        // tvQuxiao and starts the timer. Types 4, 6, 7, 8 and 9 disable rlSubmit and show tvTrans.
        // Type 5 leaves rlSubmit's enabled state as it was. Values outside 1, 2 and 4 to 9 only
        // reload the avatars.
        when (inviteType) {
            1 -> { //好友免费预约
                tvTips.text = "好友免费预约"
                llInviteMoney.visibility = View.GONE
                tvInvite.text = "预约${SPBase.INSTANCE.getAppYhHour()}:00"
                tvTitle.text = "邀请“${userName}”${SPBase.INSTANCE.getAppYhHour()}:00在线约会"
                tvContent.text = "请确保今晚${SPBase.INSTANCE.getAppYhHour()}:00可准时赴约"
                llTime.visibility = View.GONE
                tvQuxiao.visibility = View.GONE
                rlSubmit.isEnabled = true
                if (isChat == true) {
                    llMsg.visibility = View.GONE
                } else {
                    llMsg.visibility = View.VISIBLE
                }
            }

            2 -> {
                tvTips.text = "接受请务必准时赴约"
                tvInvite.text = "接受邀请"
                tvContent.text = "${userName}邀请你今晚${SPBase.INSTANCE.getAppYhHour()}:00在线约会"
                llInviteMoney.visibility = View.GONE
                tvTitle.text = "收到约会邀请"
                if (isChat == true) {
                    llMsg.visibility = View.GONE
                } else {
                    llMsg.visibility = View.VISIBLE
                }
                llTime.visibility = View.GONE
                tvQuxiao.visibility = View.GONE
                rlSubmit.isEnabled = true
            }

            4 -> {//预约邀请已发送
                tvTips.text = "等待回复"
                tvInvite.text = "预约邀请已发送"
                tvContent.text = "今晚${SPBase.INSTANCE.getAppYhHour()}:00的邀请已发送，请等待回复"
                llInviteMoney.visibility = View.GONE
                tvTitle.text = "约会邀请已发送"
                rlSubmit.isEnabled = false
                tvTrans.visibility = View.VISIBLE
                llTime.visibility = View.GONE
                tvQuxiao.visibility = View.GONE
                if (isChat == true) {
                    llMsg.visibility = View.GONE
                } else {
                    llMsg.visibility = View.VISIBLE
                }
            }

            5 -> {//极速预约
                tvTips.text = "使用极速预约，即可邀请心仪的Ta一起约会"
                llInviteMoney.visibility = View.VISIBLE
                tvContent.text = "请确保今晚${SPBase.INSTANCE.getAppYhHour()}:00可准时赴约"
                tvInvite.text = "极速预约${SPBase.INSTANCE.getAppYhHour()}:00"
                tvTitle.text = "邀请“${userName}”${SPBase.INSTANCE.getAppYhHour()}:00在线约会"
                // Only the vipType ORDINARY is shown the normal price. Any other value, including
                // a null cached user, shows the VIP price from speedBookingConfig.
                if (CacheUtil.user?.vipType == "ORDINARY") {
                    tvMoney.text = "${Constans.speedBookingConfig?.equityNormalPrice}小猪币"
                } else {
                    tvMoney.text = "${Constans.speedBookingConfig?.equityVipPrice}小猪币"
                }
                if (isChat == true) {
                    llMsg.visibility = View.GONE
                } else {
                    llMsg.visibility = View.VISIBLE
                }
                llTime.visibility = View.GONE
                tvQuxiao.visibility = View.GONE
            }

            6 -> {
                tvTips.text = "约会邀请已失效"
                tvInvite.text = "Ta已有其他约"
                tvContent.text = "${userName}邀请你今晚${SPBase.INSTANCE.getAppYhHour()}:00在线约会"
                llInviteMoney.visibility = View.GONE
                tvTitle.text = "收到约会邀请"
                if (isChat == true) {
                    llMsg.visibility = View.GONE
                } else {
                    llMsg.visibility = View.VISIBLE
                }
                rlSubmit.isEnabled = false
                tvTrans.visibility = View.VISIBLE
                llTime.visibility = View.GONE
                tvQuxiao.visibility = View.GONE
            }

            7 -> {
                tvTips.text = "你已有其他约会"
                llInviteMoney.visibility = View.GONE
                tvInvite.text = "接收邀请"
                tvTitle.text = "邀请“${userName}”${SPBase.INSTANCE.getAppYhHour()}:00在线约会"
                tvContent.text = "请确保今晚${SPBase.INSTANCE.getAppYhHour()}:00可准时赴约"
                if (isChat == true) {
                    llMsg.visibility = View.GONE
                } else {
                    llMsg.visibility = View.VISIBLE
                }
                tvTrans.visibility = View.VISIBLE
                rlSubmit.isEnabled = false
                llTime.visibility = View.GONE
                tvQuxiao.visibility = View.GONE
            }

            8 -> {
                tvTips.text = "你已有其他约会"
                llInviteMoney.visibility = View.GONE
                tvInvite.text = "预约${SPBase.INSTANCE.getAppYhHour()}:00"
                tvTitle.text = "邀请“${userName}”${SPBase.INSTANCE.getAppYhHour()}:00在线约会"
                tvContent.text = "请确保今晚${SPBase.INSTANCE.getAppYhHour()}:00可准时赴约"
                if (isChat == true) {
                    llMsg.visibility = View.GONE
                } else {
                    llMsg.visibility = View.VISIBLE
                }
                rlSubmit.isEnabled = false
                tvTrans.visibility = View.VISIBLE
                llTime.visibility = View.GONE
                tvQuxiao.visibility = View.GONE
            }

            9 -> {
                tvTips.text = "今晚${SPBase.INSTANCE.getAppYhHour()}:00请准时赴约"
                llInviteMoney.visibility = View.GONE
                tvInvite.text = "约会即将开始"
                tvTitle.text = ""
                tvContent.text =
                    "今晚${SPBase.INSTANCE.getAppYhHour()}:00" + "的约会已预订，若无法赴约需及时取消预约"
                if (isChat == true) {
                    llMsg.visibility = View.GONE
                } else {
                    llMsg.visibility = View.VISIBLE
                }
                tvTrans.visibility = View.VISIBLE
                rlSubmit.isEnabled = false
                // startCoundTime runs on every switch to type 9 and stores a new timer in
                // countDownTimer each time.
                startCoundTime()
                llTime.visibility = View.VISIBLE
                tvQuxiao.visibility = View.VISIBLE
            }
        }
    }

    /**
     * BottomPopupView inflates this layout as the popup's content, so every id looked up in
     * onCreate has to exist in it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_inviteyh
    }

    //接收预约
    fun receiverYh() = scopeLife {
        // Only ServerResponseException is caught here. sendYy, by contrast, handles any
        // ResponseException in its catch block. Other failures are left to scopeLife.
        try {
            val bean: YyModel? = Post<YyModel>("/recommend/app/appointment/initiateSuccess") {
                json("friendUserId" to toUserID)
            }.await()
            // A null body and a returnedValue other than true both show the same failure toast and
            // keep the popup open.
            if (bean != null) {
                if (bean.returnedValue == true) {
                    // Event 10035 is posted before the confirmation popup is shown. That popup is
                    // type 3 and has no shadow background. Both happen before dismiss.
                    EventBus2.instance.post(BusEvent(10035))
                    XPopup.Builder(context).hasShadowBg(false).asCustom(
                        InviteNotifyPop(
                            context, userAvatar, userName, 3,
                            "今晚露营派对预约成功\n请准时赴约哦"
                        )
                    ).show()
                    dismiss()
                } else {
                    ToastUtil.show("预约失败")
                }
            } else {
                ToastUtil.show("预约失败")
            }
        } catch (e: ServerResponseException) {
            // The codes are the same as in sendYy, except that 10014 moves to state 6 here rather
            // than 8.
            when (e.tag) {
                "10001" -> {
                    ToastUtil.show("您已存在邀约")
                    inviteType = 7
                    switchLayout()
                }

                "10014" -> {
                    inviteType = 6
                    switchLayout()
                    ToastUtil.show("对方已存在邀约")
                }

                "10015" -> {
                    inviteType = 4
                    switchLayout()
                    ToastUtil.show("已预约对方")
                }

                "12014" -> {
                    XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(
                        YjzqRechargePop(context) { }
                    ).show()
                    ToastUtil.show("小猪币不足")
                }

                else -> {
                    ToastUtil.show(e.message)
                }
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling the timer stops onTick from writing to this popup's views and stops onFinish
        // from calling dismiss again once the popup is gone.
        countDownTimer?.cancel()
    }

}
