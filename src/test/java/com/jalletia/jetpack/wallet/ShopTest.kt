package com.jalletia.jetpack.wallet

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.JfGoodsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Section J: an item of the points shop bought with points (opened as a shared goods link opens it). */
@RunWith(RobolectricTestRunner::class)
class ShopTest {

    @Test
    fun anItemIsBoughtWithPoints() {
        val me = WalletFlow.freshUser()
        backend.Backend.edit { wallet(me)["integral"] = 600L }
        Screens.returningUser(me)
        JfGoodsDetailActivity.start(Screens.launch(), 1)
        val detail = Screens.open<Activity>(Screens.nextStarted()!!)
        val title = detail.findViewById<TextView>(R.id.tv_title)
        Screens.settle { title.text.isNotEmpty() }
        assertEquals("视频会员月卡", title.text.toString())

        Screens.tap(detail.findViewById(R.id.tv_buy))
        val order = Screens.open<Activity>(Screens.nextStarted()!!)
        Screens.tap(order.findViewById(R.id.tv_buy))
        Screens.tap(Screens.popup(order, "OrderBuySubmitTipsPop")!!.findViewById(R.id.tv_submit))
        // the answer can wait behind a frame that the closing pop-up asked for, so frames are let pass
        val started = shadowOf(RuntimeEnvironment.getApplication())
        var done: Intent? = null
        Screens.settle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); done = started.nextStartedActivity; done != null }

        assertEquals("JfdhSuccessActivity", done?.component?.shortClassName?.substringAfterLast('.'))
        assertEquals(100L, backend.Backend.edit { wallet(me)["integral"] })
        // the order's card code is shown on its detail page
        val success = Screens.open<Activity>(done!!)
        Screens.tap(success.findViewById(R.id.tv_look))
        val orderPage = Screens.open<Activity>(Screens.nextStarted()!!)
        val code = backend.Backend.edit { orders.last { it["userId"] == me }["cardPwd"].toString() }
        val km = orderPage.findViewById<TextView>(R.id.tv_km)
        Screens.settle { km.text.toString() == "卡密：$code" }
        assertTrue(code.isNotBlank())
        assertEquals("卡密：$code", km.text.toString())
    }

    @Test
    fun aSharedGoodsLinkOpensTheItemWhenTheAppStarts() {
        Screens.returningUser(WalletFlow.freshUser())
        // a shared goods link (type 3), as OpenInstall's wake-up leaves it
        com.jalletia.jetpack.base.SPBase.appShareAppParams = """{"type":3,"enterId":1}"""
        Screens.launch()
        val jump = generateSequence { Screens.nextStarted() }.first { it.component != null }
        assertEquals(JfGoodsDetailActivity::class.java.name, jump.component!!.className)
        assertEquals(1, jump.getIntExtra("intent_goods_id", -1))
    }
}
