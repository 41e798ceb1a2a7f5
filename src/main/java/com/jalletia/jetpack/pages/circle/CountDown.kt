/*
 * Counts down a shared millisecond value once per second. On each tick it subtracts a second and
 * turns what is left into zero-padded hour, minute and second strings. Those strings are stored on
 * the view model and then written to the three text views. Because chaMills is changed in place,
 * the caller can read the remaining time afterwards.
 */
package com.jalletia.jetpack.pages.circle

import android.widget.TextView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal suspend fun countDown(
    chaMills: Ref.LongRef,
    model: CircleViewModel,
    tvHour: TextView,
    tvMin: TextView,
    tvSeconds: TextView
) {
    flow {
        // the number of ticks is fixed when the flow starts
        val end = chaMills.element / 1000L
        // A negative start emits nothing, while zero still gives one tick after a second;
        // emissions number end + 1.
        if (0L <= chaMills.element) {
            delay(1000L)
            var counter = 0L
            while (true) {
                emit(counter)
                if (counter == end) {
                    break
                }
                counter++
                delay(1000L)
            }
        }
    }.onStart {

    }.catch {

    }.collect {
        chaMills.element -= 1000L
        val hour = chaMills.element / (1000 * 60 * 60)
        val min = chaMills.element % (1000 * 60 * 60) / (1000 * 60)
        val seconds = chaMills.element % (1000 * 60) / 1000
        // Starting at 3000 gives four ticks ending at -1000, where seconds is -1, so it is clamped
        // to 00.
        val thishour = if (hour < 0) 0L else hour
        val thismin = if (min < 0) 0L else min
        val thisseconds = if (seconds < 0) 0L else seconds
        model.showHour = if (thishour < 10) "0$thishour" else "$thishour"
        model.showMin = if (thismin < 10) "0$thismin" else "$thismin"
        model.showSeconds = if (thisseconds < 10) "0$thisseconds" else "$thisseconds"
        tvHour.text = model.showHour
        tvMin.text = model.showMin
        tvSeconds.text = model.showSeconds

    }
}
