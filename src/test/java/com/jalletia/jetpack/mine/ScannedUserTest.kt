package com.jalletia.jetpack.mine

import android.view.View
import android.widget.TextView
import backend.Backend
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.AddFriendInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The page of a user whose QR code I scanned, and the friend request sent from it. */
@RunWith(RobolectricTestRunner::class)
class ScannedUserTest {

    @Test
    fun aVerifiedUserAsksTheScannedUserToBeFriends() {
        val me = MineTab.freshUser()
        Backend.user(me)!!["realPersonAuthStatus"] = 1
        val main = MineTab.open(me)
        AddFriendInfoActivity.start(main, "qr:800002") // what the scanner does with the code it read
        val page = Screens.open<AddFriendInfoActivity>(MineTab.next()!!)
        Screens.settle { page.findViewById<TextView>(R.id.mTvName)!!.text.isNotEmpty() }

        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.mConstraintContent)!!.visibility)
        assertTrue(page.findViewById<TextView>(R.id.mTvName)!!.text.startsWith("周屿"))
        Screens.tap(page.findViewById<View>(R.id.mTvAdd)!!)

        assertEquals("ChatActivity", MineTab.next()?.component?.shortClassName?.substringAfterLast('.'))
        assertEquals("发送成功", Screens.lastToast())
        assertTrue(Backend.edit { acts.any { it.from == me && it.to == 10002L && it.kind == "ADD" } })
    }
}
