/*
 * Counts down once per second for an InviteYhPop and changes the shared chaMills Ref in place, so
 * the caller sees the milliseconds left. Each tick from the flow takes one second off and redraws
 * the hour, minute and second text views with zero-padded values. The call suspends until the last
 * tick.
 */
package com.jalletia.jetpack.view.pop

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlin.jvm.internal.Ref

suspend fun InviteYhPop.startCoundTime(chaMills: Ref.LongRef) {
    flow {
        // 每秒发送一次
        for (i in 1..chaMills.element / 1000) {
            delay(1000)
            emit(i)
        }
    }
        .onStart {
        }.catch {
        }.collect {
            // For example, 3,725,000 ms becomes 3,724,000, which gives hour 1, min 2 and seconds
            // 4, shown as 01, 02 and 04.
            chaMills.element -= 1000
            val hour = (chaMills.element / 3600000)
            val min = (chaMills.element % 3600000 / 60000)
            val seconds = ((chaMills.element % 60000) / 1000)
            //减到 负数时 取0
            val constantHour = if (hour < 0) {
                0L
            } else {
                hour
            }
            val constantMin = if (min < 0) {
                0L
            } else {
                min
            }
            val constantSeconds = if (seconds < 0) {
                0L
            } else {
                seconds
            }
            showHour = if (constantHour < 10) {
                "0${constantHour}"
            } else {
                constantHour.toString()
            }
            showMin = if (constantMin < 10) {
                "0${constantMin}"
            } else {
                constantMin.toString()
            }
            showSeconds = if (constantSeconds < 10) {
                "0${constantSeconds}"
            } else {
                constantSeconds.toString()
            }
            tvHour.text = showHour
            tvMin.text = showMin
            tvSeconds.text = showSeconds
        }
}
