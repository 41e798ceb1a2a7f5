package com.jalletia.jetpack.view

import android.os.CountDownTimer
import android.widget.TextView
import unnamed.BusEvent
import unnamed.EventBus2

/**
 * Counts down in textView: each tick shows the whole seconds left followed by suffix (for example
 * "59s后将自动挂断"). When the time is up it shows 0 and posts BusEvent(100013), which the screens
 * and popups that started it handle.
 */
class CountDownTimerTextView(
    private val textView: TextView,
    millisInFuture: Long,
    countDownInterval: Long,
    private val suffix: String
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        textView.text = "${millisUntilFinished / 1000}$suffix"
    }

    override fun onFinish() {
        textView.text = "0$suffix"
        EventBus2.post(BusEvent(100013))
    }

    /**
     * Stops the countdown; no further tick or finish event follows.
     */
    fun cancle() {
        cancel()
    }
}
