package com.jalletia.jetpack.mine

import android.widget.TextView
import backend.Backend
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The daily check-in from my home's calendar icon. */
@RunWith(RobolectricTestRunner::class)
class CheckInTest {

    @Test
    fun todaysRewardIsClaimedOnce() {
        val me = MineTab.freshUser()
        val main = MineTab.open(me)
        val coins = Backend.coins(me)

        MineTab.tap(MineTab.headerIcon(main, 1))
        val submit = MineTab.popupView<TextView>(main, "SignInPop", R.id.tv_submit)
        Screens.settle { submit.text == "立即领取" }
        Screens.tap(submit)
        Screens.settle { Screens.popup(main, "SignInPop") == null }

        assertEquals(1, Backend.edit { clockIns[me]!!.size })
        assertEquals(coins + 5, Backend.coins(me))
        assertNull(Screens.popup(main, "SignInPop"))

        MineTab.tap(MineTab.headerIcon(main, 1))
        val again = MineTab.popupView<TextView>(main, "SignInPop", R.id.tv_submit)
        Screens.settle { again.text == "已领取" }
        assertEquals("已领取", again.text.toString())
    }
}
