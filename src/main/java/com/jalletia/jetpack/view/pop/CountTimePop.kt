/*
 * A popup counts down in tv_time and waits for a bus event with code 100013. On that event it
 * closes and opens WaitDateActivity with the user id, avatar, room id and nickname it was given.
 * It registers with EventBus2 in onCreate and unregisters in onDismiss, and it also cancels the
 * timer there. This pairing keeps the subscription and the timer alive only while the popup is
 * shown.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import unnamed.BusEvent
import unnamed.EventBus2
import com.jalletia.jetpack.pages.user.WaitDateActivity
import com.jalletia.jetpack.view.YhCountDownTimerTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CountTimePop(context: Context, var toUserID: String, var avatar: String, roomId: String, var nickName: String) : BasePopupView(context) {

    var roomID: String = roomId

    lateinit var tvTime: TextView
    lateinit var countDownTimerTextView: YhCountDownTimerTextView


    override fun getInnerLayoutId(): Int {
        return R.layout.pop_counttime
    }

    override fun onCreate() {
        super.onCreate()
        EventBus2.instance.register(this)
        tvTime = findViewById(R.id.tv_time)
        // Counts down 3000 ms in 1000 ms ticks, writing into tvTime.
        countDownTimerTextView = YhCountDownTimerTextView(tvTime, 3 * 1000L, 1 * 1000L, "")
        countDownTimerTextView.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus2.instance.unregister(this)
        countDownTimerTextView.cancle()
    }

    /**
     * MAIN mode delivers on the main thread, so dismiss and the activity start run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        // A null event gives a null code, which matches no branch and is ignored.
        when (event?.code) {
            100013 -> {
                dismiss()
                WaitDateActivity.start(context, toUserID, avatar, roomID, nickName)
            }
        }

    }



}
