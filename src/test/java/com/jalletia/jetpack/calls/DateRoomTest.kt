package com.jalletia.jetpack.calls

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.WaitDateActivity
import com.jalletia.jetpack.pages.user.WaitDateIngActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import per.wsj.library.AndRatingBar

/** In a voice date with 苏晚 (a seeded user who likes back): the 36 questions and the rating at its end. */
@RunWith(RobolectricTestRunner::class)
class DateRoomTest {
    private val her = 10003L

    /** A date booked with 苏晚 comes due: the count-down, the waiting room, then she joins the voice date. */
    private fun date(me: Long): WaitDateIngActivity {
        val main = CallSession.start(me)
        backend.Backend.edit {
            val a = backend.Appointment(nextId(), her, me, 1).also { appointments += it }
            backend.Backend.sockets.push(me, 15, backend.Backend.sockets.date(user(her), a.roomId))
        }
        Screens.settle { CallSession.advance(100); Screens.popup(main, "CountTimePop") != null }
        CallSession.advance(4000)
        Screens.tap(CallSession.next(WaitDateActivity::class.java).viewBinding!!.rlSubmit)
        val date = CallSession.next(WaitDateIngActivity::class.java)
        // she is in: the start button gives way to the date's own
        CallSession.settle { date.viewBinding!!.rlSubmit.visibility == View.GONE }
        assertEquals(View.GONE, date.viewBinding!!.rlSubmit.visibility)
        return date
    }

    /** Lays the screen out, as a frame would. */
    private fun layout(screen: android.app.Activity) = screen.window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun theQuestionsButtonShowsThe36Questions() {
        val date = date(CallSession.newUser("13900000161"))
        Screens.tap(date.viewBinding!!.llQues)
        val pop = Screens.popup(date, "ThreeSixPop")!!
        layout(date)
        val first = Screens.find(pop) { it is TextView && it.text.toString() == "如果你能在全世界任选一个人和你共进晚餐，你会选谁？" }
        assertNotNull(first)
    }

    @Test
    fun endingTheDateAsksForARatingAndSendsIt() {
        val me = CallSession.newUser("13900000162")
        val date = date(me)
        Screens.tap(date.viewBinding!!.rlLevea)
        Screens.tap(Screens.popup(date, "EndWaiDatePop")!!.findViewById(R.id.tv_submit))
        Screens.settle { Screens.popup(date, "EndWaitCommentPop") != null }
        val rating = Screens.popup(date, "EndWaitCommentPop")!!
        rating.findViewById<AndRatingBar>(R.id.rb_comment).rating = 4f
        rating.findViewById<EditText>(R.id.et_comment).setText("聊得很开心")
        Screens.tap(rating.findViewById(R.id.tv_submit))
        CallSession.settle { date.isFinishing }
        assertTrue(date.isFinishing)
        val review = backend.Backend.edit { records.last { it.kind == "review" && it.other == me } }
        assertEquals("4" to "聊得很开心", review.amount to review.title)
    }

    @Test
    fun herLeavingTheDateTakesThisSideOutOfTheRoom() {
        com.jalletia.jetpack.pages.common.DateChatManager.release() // no date of an earlier test goes on
        val date = date(CallSession.newUser("13900000163"))
        val room = com.tencent.trtc.TRTCCloud.sharedInstance(CallSession.app).room!!
        com.tencent.trtc.TRTCCloud.remoteUserLeft(room, "$her", 0)
        CallSession.settle { Screens.popup(date, "EndDateTipsPop") != null }
        assertNull(com.tencent.trtc.TRTCCloud.sharedInstance(CallSession.app).room)
    }
}
