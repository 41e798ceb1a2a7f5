package com.jalletia.jetpack.calls

import android.view.View
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.WaitDateActivity
import com.jalletia.jetpack.pages.user.WaitDateIngActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A booked date's time comes: the count-down, the waiting room, then the voice date with 苏晚. */
@RunWith(RobolectricTestRunner::class)
class DateTest {
    @Test
    fun bookedDateCountsDownThenStartsTheVoiceDate() {
        val me = CallSession.newUser("13900000121")
        val main = CallSession.start(me)
        val room = backend.Backend.edit {
            val a = backend.Appointment(nextId(), 10003, me, 1).also { appointments += it }
            backend.Backend.sockets.push(me, 15, backend.Backend.sockets.date(user(10003), a.roomId)); a.roomId
        }
        Screens.settle { CallSession.advance(100); Screens.popup(main, "CountTimePop") != null }
        assertNotNull(Screens.popup(main, "CountTimePop"))
        CallSession.advance(4000)
        val waiting = CallSession.next(WaitDateActivity::class.java)
        Screens.tap(waiting.viewBinding!!.rlSubmit)
        val date = CallSession.next(WaitDateIngActivity::class.java)
        assertEquals(room, CallSession.sent(me, 17).last().let { (it["data"] as Map<*, *>)["roomId"] })
        // she joins: the start button gives way to the date's own (the layout shows every view at first)
        CallSession.settle { date.viewBinding!!.rlSubmit.visibility == View.GONE }
        assertEquals("苏晚", date.viewBinding!!.tvRight.text.toString())
        assertEquals(View.GONE, date.viewBinding!!.rlSubmit.visibility)
    }
}
