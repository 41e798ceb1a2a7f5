package com.jalletia.jetpack.mine

import android.widget.TextView
import backend.Backend
import com.jalletia.jetpack.R
import com.jalletia.jetpack.pages.user.MyIntegralActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My points page shows the points the server holds for me. */
@RunWith(RobolectricTestRunner::class)
class MyIntegralTest {

    @Test
    fun myPointsAreShown() {
        MineSession.signIn()
        val points = Backend.edit { wallet(MineSession.ME)["integral"] = 260L; 260L }
        val activity = Robolectric.buildActivity(MyIntegralActivity::class.java).setup().get()
        val integral = activity.findViewById<TextView>(R.id.mTvIntegral)

        MineSession.waitUntil { integral.text.isNotEmpty() }

        assertEquals("$points", integral.text.toString())
    }
}
