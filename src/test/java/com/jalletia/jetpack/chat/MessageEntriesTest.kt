package com.jalletia.jetpack.chat

import android.app.Activity
import com.jalletia.jetpack.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The messages tab's counts and its likes, visitors (they stay behind the VIP offer), praise and reservation entries. */
@RunWith(RobolectricTestRunner::class)
class MessageEntriesTest {

    @Test
    fun visitorsAreCountedAndListed() {
        val (me, main) = ChatSession.start()
        backend.Backend.edit { acts += backend.Act(10002, me, "SEEN") }
        val tab = ChatSession.messagesTab(main)
        tab.onResume()
        Screens.settle { tab.binding.mMsgCountFour.text.toString() == "1" }
        assertEquals("1", tab.binding.mMsgCountFour.text.toString())

        Screens.tap(tab.binding.mRLFour)
        val seen = Screens.open<Activity>(ChatSession.nextScreen()!!)
        assertEquals("SeenMeActivity", seen.javaClass.simpleName)
        // a user without VIP sees the offer, not the visitors
        Screens.settle { Screens.texts(seen).any { it.startsWith("开通VIP查看") } }
        Screens.tapText(seen, Screens.texts(seen).first { it.startsWith("开通VIP查看") })
        Screens.settle { Screens.popup(seen, "UpVipPop") != null }
        assertTrue(Screens.popup(seen, "UpVipPop") != null)
    }

    @Test
    fun likesAndPraiseAndReservationsOpenTheirScreens() {
        val (me, main) = ChatSession.start()
        backend.Backend.likeFrom(10002, me)
        val tab = ChatSession.messagesTab(main)

        Screens.tap(tab.binding.mRLTwo)
        val likes = Screens.open<Activity>(ChatSession.nextScreen()!!)
        assertEquals("LikeMeActivity", likes.javaClass.simpleName)

        Screens.tap(tab.binding.mRLOne)
        assertEquals("PraiseMeActivity", ChatSession.nextScreen()!!.component!!.shortClassName.substringAfterLast('.'))

        Screens.tap(tab.binding.mRLMark)
        assertEquals("ReservationActivity", ChatSession.nextScreen()!!.component!!.shortClassName.substringAfterLast('.'))
    }
}
