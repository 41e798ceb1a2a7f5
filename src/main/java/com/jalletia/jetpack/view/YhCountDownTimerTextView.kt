package com.jalletia.jetpack.view

import android.os.CountDownTimer
import android.widget.TextView
import unnamed.BusEvent
import unnamed.EventBus2

/**
 * The short countdown shown before a date starts: the seconds are rounded up, so a 3000 ms count
 * shows 3, 2, 1. When the time is up it posts BusEvent(100013).
 */
class YhCountDownTimerTextView(
    private val textView: TextView,
    millisInFuture: Long,
    countDownInterval: Long,
    private val suffix: String
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        textView.text = "${(millisUntilFinished + 999) / 1000}$suffix"
    }

    override fun onFinish() {
        EventBus2.post(BusEvent(100013))
    }

    fun cancle() {
        cancel()
    }
}
