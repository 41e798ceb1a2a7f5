package com.jalletia.jetpack.calls

import android.widget.TextView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.WaitDateIngActivity
import com.jalletia.jetpack.pages.user.YhDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Date invites from 苏晚 (a seeded user who likes back) reach the user as pop-ups over the main screen. */
@RunWith(RobolectricTestRunner::class)
class DateInviteTest {
    private val her = 10003L

    @Test
    fun acceptingARealtimeInviteOpensTheDate() {
        val me = CallSession.newUser("13900000131")
        val main = CallSession.start(me)
        backend.Backend.inviteDate(her, me)
        Screens.settle { Screens.popup(main, "ReceiverSendYhPop") != null }
        val pop = Screens.popup(main, "ReceiverSendYhPop")!!
        assertEquals("苏晚", pop.findViewById<TextView>(R.id.tv_name).text.toString())
        Screens.tap(pop.findViewById(R.id.tv_agree))
        CallSession.settle { org.robolectric.Shadows.shadowOf(CallSession.app).peekNextStartedActivity() != null }
        CallSession.next(WaitDateIngActivity::class.java)
        assertEquals(1, backend.Backend.edit { appointments.last { it.invitee == me }.status })
    }

    @Test
    fun bookingANewFriendSendsTheInvite() {
        val me = CallSession.newUser("13900000132")
        val main = CallSession.start(me)
        backend.Backend.push(me, 12, mapOf("userId" to "$her", "content" to "你和苏晚成为了好友", "avatar" to backend.Backend.user(her)!!["avatar"]))
        Screens.settle { Screens.popup(main, "UnLockNewFriendPop") != null }
        Screens.tap(Screens.popup(main, "UnLockNewFriendPop")!!.findViewById(R.id.tv_yy))
        Screens.settle { Screens.popup(main, "InviteNotifyPop") != null }
        assertNotNull(Screens.popup(main, "InviteNotifyPop"))
        assertEquals(1, backend.Backend.edit { appointments.last { it.inviter == me }.let { if (it.invitee == her) it.status else -1 } })
        // she is told of the booking (23); the sent notice names the date hour the server pushed when the socket opened
        assertTrue(backend.Backend.pushes(her).any { (it["wsMessageType"] as Number).toInt() == 23 })
        val tips = mutableListOf<String>()
        Screens.find(main.window.decorView) { if (it.javaClass.simpleName == "InviteNotifyPop") tips += it.findViewById<TextView>(R.id.tv_tips).text.toString(); false }
        assertTrue(tips.toString(), "邀约已发送，请确保今晚${backend.Backend.edit { dateHour }}.00可准时赴约" in tips)
    }

    @Test
    fun decliningARealtimeInviteTellsTheInviter() {
        val me = CallSession.newUser("13900000134")
        val main = CallSession.start(me)
        backend.Backend.inviteDate(her, me)
        Screens.settle { Screens.popup(main, "ReceiverSendYhPop") != null }
        Screens.tap(Screens.popup(main, "ReceiverSendYhPop")!!.findViewById(R.id.tv_miss))
        Screens.settle { backend.Backend.pushes(her).any { (it["wsMessageType"] as Number).toInt() == 130 } }
        assertTrue(backend.Backend.pushes(her).any { (it["wsMessageType"] as Number).toInt() == 130 })
        assertEquals(2, backend.Backend.edit { appointments.last { it.invitee == me }.status })
    }

    @Test
    fun aRealtimeInviteFromTheNightListWaitsThenHearsTheRefusal() {
        val me = CallSession.newUser("13900000136")
        // 周屿 has no app here and doesn't like back: the date now lapses and the server tells the inviter (130)
        val him = 10002L
        // she sees the men in her list
        backend.Backend.edit { user(me)["sex"] = 2; befriend(me, him) }
        val hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY)
        // the date hour and the server's night (socket message 29 on connecting) are now
        backend.Backend.edit { dateHour = hour; nightHour = hour }
        try {
            val main = CallSession.start(me)
            Screens.settle { com.jalletia.jetpack.base.SPBase.appYhHour == hour }
            fun row() = com.jalletia.jetpack.home.HomeScreens.rows(main, "YhNightAdapter")
                .firstOrNull { it.findViewById<TextView>(R.id.tv_name).text.toString() == "周屿" }
            CallSession.settle { row() != null }
            Screens.tap(row()!!.findViewById(R.id.rl_parent))
            CallSession.settle { Screens.popup(main, "UserInfoPop")?.findViewById<TextView>(R.id.mTvName)?.text?.startsWith("周屿,") == true }
            Screens.tap(Screens.popup(main, "UserInfoPop")!!.findViewById(R.id.mRLSendMsg))
            // the inviter waits in its own pop-up showing him
            CallSession.settle { Screens.popup(main, "SendYhPop") != null }
            assertEquals("周屿", Screens.popup(main, "SendYhPop")!!.findViewById<TextView>(R.id.tv_name).text.toString())
            CallSession.settle { Screens.lastToast() == "对方未接受邀请" }
            assertEquals("对方未接受邀请", Screens.lastToast())
            assertEquals(2, backend.Backend.edit { appointments.last { it.inviter == me }.status })
            // once he has blocked her, the invite is refused with its own message
            backend.Backend.edit { blacklist.getOrPut(him) { HashSet() } += me }
            Screens.tap(row()!!.findViewById(R.id.rl_parent))
            CallSession.settle { Screens.popup(main, "UserInfoPop")?.findViewById<TextView>(R.id.mTvName)?.text?.startsWith("周屿,") == true }
            Screens.tap(Screens.popup(main, "UserInfoPop")!!.findViewById(R.id.mRLSendMsg))
            CallSession.settle { Screens.lastToast() == "对方已将你拉黑" }
            assertEquals("对方已将你拉黑", Screens.lastToast())
        } finally {
            backend.Backend.edit { nightHour = 24 }
        }
    }

    @Test
    fun aBookedDateCanBeCancelledFromItsNotice() {
        val me = CallSession.newUser("13900000133")
        // before the date hour (the seed's is 20:00, after it the notice offers the room instead)
        backend.Backend.edit { dateHour = 24 }
        val main = CallSession.start(me)
        val date = backend.Backend.edit { backend.Appointment(nextId(), her, me, 0).also { appointments += it } }
        backend.Backend.push(me, 23, mapOf("userId" to "$her", "nickname" to "苏晚", "avatar" to backend.Backend.user(her)!!["avatar"], "content" to "苏晚邀请你今晚约会"))
        Screens.settle { Screens.popup(main, "InviteNotifyPop") != null }
        Screens.tap(Screens.popup(main, "InviteNotifyPop")!!.findViewById(R.id.rl_parent))
        val detail = CallSession.next(YhDetailActivity::class.java)
        assertEquals("苏晚邀请你今晚约会", detail.viewBinding!!.tvContent.text.toString())
        Screens.tap(detail.viewBinding!!.tvSubmit)
        Screens.tap(Screens.popup(detail, "DismissYhPop")!!.findViewById(R.id.tv_submit))
        Screens.settle { Screens.lastToast() == "取消成功" }
        assertEquals("取消成功", Screens.lastToast())
        assertEquals(2, date.status)
    }

    @Test
    fun atTheDateHourABookedDateIsEnteredFromItsNotice() {
        val me = CallSession.newUser("13900000135")
        // the server's date hour is now: it tells it on connecting (socket message 25)
        val hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY)
        backend.Backend.edit { dateHour = hour }
        val main = CallSession.start(me)
        val date = backend.Backend.edit { backend.Appointment(nextId(), her, me, 0).also { appointments += it } }
        Screens.settle { com.jalletia.jetpack.base.SPBase.appYhHour == hour }
        backend.Backend.push(me, 23, mapOf("userId" to "$her", "nickname" to "苏晚", "avatar" to backend.Backend.user(her)!!["avatar"], "content" to "苏晚邀请你今晚约会"))
        Screens.settle { Screens.popup(main, "InviteNotifyPop") != null }
        Screens.tap(Screens.popup(main, "InviteNotifyPop")!!.findViewById(R.id.rl_parent))
        val detail = CallSession.next(YhDetailActivity::class.java)
        assertEquals("进入房间", detail.viewBinding!!.tvSubmit.text.toString())
        Screens.tap(detail.viewBinding!!.tvSubmit)
        CallSession.next(WaitDateIngActivity::class.java)
        assertEquals(1, date.status)
    }
}
