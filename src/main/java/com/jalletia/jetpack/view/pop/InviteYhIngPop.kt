/*
 * A bottom popup that shows the current user's avatar beside the invited user's avatar, with a
 * clock in hours, minutes and seconds. The caller passes the invitee's ID, avatar path and name to
 * the constructor. onCreate binds the views, loads both avatars and starts a once-per-second flow
 * that writes the local time into the three clock fields. Tapping the cancel text posts a
 * cancel-appointment request for this inviter and invitee, then shows a toast and closes the
 * popup.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import coil.load
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.core.BottomPopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.util.CacheUtil
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.ToastUtil

class InviteYhIngPop : BottomPopupView, View.OnClickListener {


    var toUserID = ""
    var userName = ""
    var userAvatar = ""

    /**
     * These values are stored before the popup is shown because onCreate reads userAvatar and
     * cancelYY reads toUserID.
     */
    constructor(context: Context, toUserID: String, userAvatar: String, userName: String) : super(
        context
    ) {
        this.toUserID = toUserID
        this.userAvatar = userAvatar
        this.userName = userName
    }

    lateinit var tvHour: TextView
    lateinit var tvMin: TextView
    lateinit var tvSeconds: TextView

    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    override fun onCreate() {
        super.onCreate()
        // Every view must be bound before startCoundTime runs, since its collector writes to
        // tvHour, tvMin and tvSeconds.
        tvHour = findViewById(R.id.tv_hour)
        tvMin = findViewById(R.id.tv_min)
        tvSeconds = findViewById(R.id.tv_seconds)
        ivClose = findViewById(R.id.iv_close)
        ivClose.singleClick {
            this@InviteYhIngPop.dismiss()
        }
        ivLeft = findViewById(R.id.iv_left)
        ivRight = findViewById(R.id.iv_right)
        tvTips = findViewById(R.id.tv_tips)
        tvInvite = findViewById(R.id.tv_invite)
        tvContent = findViewById(R.id.tv_content)
        rlSubmit = findViewById(R.id.rl_submit)
        tvQuxiao = findViewById(R.id.tv_quxiao)
        // Avatar paths are relative, so each one is appended to the bucket base URL: the left
        // image is the signed-in user and the right image is the invitee.
        ivLeft.load(Constans.ALIYUN_BUCKET_URL + CacheUtil.user?.avatar)
        ivRight.load(Constans.ALIYUN_BUCKET_URL + userAvatar)
        tvQuxiao.singleClick {
            cancelYY()
        }
        startCoundTime()

    }

    var showHour = "00"
    var showMin = "00"
    var showSeconds = "00"

    fun startCoundTime() {
        // The coroutine runs in this popup's lifecycleScope, so the ticking is tied to that
        // lifecycle instead of running on its own.
        lifecycleScope.launch {
            flow {
                // The range allows 60,000,001 emissions at one per second, which is about 694
                // days, so in practice the ticks continue until the scope is cancelled.
                for (time in 0..60 * 1000 * 1000) {
                    Logger.i("11111")
                    delay(1000)
                    emit(time)
                }
            }.onStart {
                //流即将开始被收集时调用
            }.catch {
                //捕获异常
            }.collect {
                // The emitted counter is ignored and the wall clock is read instead, so the fields
                // show the local time of day rather than elapsed time.
                var dateL = System.currentTimeMillis();
                var mCalendar = Calendar.getInstance()
                mCalendar.setTimeInMillis(dateL)
                var hour = mCalendar.get(Calendar.HOUR_OF_DAY)
                var minuteOfHour = mCalendar.get(Calendar.MINUTE)
                var second = mCalendar.get(Calendar.SECOND)
                // Single-digit values get a leading zero: hour 7 becomes "07", while 14 stays
                // "14".
                if (hour < 10) {
                    showHour = "0$hour"
                } else {
                    showHour = hour.toString()
                }
                if (minuteOfHour < 10) {
                    showMin = "0$minuteOfHour"
                } else {
                    showMin = minuteOfHour.toString()
                }
                if (second < 10) {
                    showSeconds = "0$second"
                } else {
                    showSeconds = second.toString()
                }

                tvHour.text = showHour
                tvMin.text = showMin
                tvSeconds.text = showSeconds
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_inviteyh_ing
    }


    fun cancelYY() = scopeLife {
        // The inviter is the cached current user's id and the invitee is the ID passed to the
        // constructor.
        val result = Post<NullParamBean>("/recommend/app/appointment/cancelAppointment") {
            json(
                "inviterUserId" to CacheUtil.user?.id,
                "inviteeUserId" to toUserID
            )
        }.await()

        // This line runs only if await returns; when the request throws, the toast and dismiss are
        // skipped.
        ToastUtil.show("取消成功")
        dismiss()
    }

    lateinit var ivClose: ImageView
    lateinit var ivLeft: ShapeableImageView
    lateinit var ivRight: ShapeableImageView
    lateinit var tvTips: TextView
    lateinit var tvInvite: TextView
    lateinit var tvContent: TextView
    lateinit var rlSubmit: RelativeLayout
    lateinit var tvQuxiao: TextView
}
