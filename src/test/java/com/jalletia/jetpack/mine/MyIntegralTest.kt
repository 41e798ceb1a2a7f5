package com.jalletia.jetpack.mine

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.MyIntegralActivity
import com.jalletia.jetpack.wallet.WalletFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My points page shows the points the server holds for me; its exchange options start a withdrawal. */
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

    @Test
    fun theShopListsTheGoods() {
        MineSession.signIn()
        val activity = Robolectric.buildActivity(MyIntegralActivity::class.java).setup().get()
        Screens.tap(activity.findViewById(R.id.ll_shop))
        WalletFlow.until { activity.findViewById<RecyclerView>(R.id.rv_list)?.childCount == 2 }

        val goods = activity.findViewById<RecyclerView>(R.id.rv_list)!!
        assertEquals(2, goods.childCount)
        assertEquals("视频会员月卡", goods.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
    }

    /** A verified user with an Alipay account, from the wallet's 我的积分, picks the 1000-point option: a withdrawal is started for it. */
    @Test
    fun pointsAreExchangedForCash() {
        val me = MineTab.freshUser()
        Backend.edit { wallet(me)["integral"] = 1200L; user(me)["isRealNameAuthentication"] = "Y"; user(me)["alipay"] = "pay$me@example.com" }
        val page = WalletFlow.follow<MyIntegralActivity>(WalletFlow.wallet(me), "我的积分")
        val options = page.findViewById<RecyclerView>(R.id.mRecyclerExchange)
        WalletFlow.until { options.childCount == 2 && page.findViewById<TextView>(R.id.mTvIntegral).text.isNotEmpty() }

        Screens.tap(options.getChildAt(0))
        Screens.tap(Screens.popup(page, "IntegralToMoneyPop")!!.findViewById(R.id.mTvExchange))
        Screens.settle { Screens.lastToast() == "发起提现成功" }

        assertEquals("发起提现成功", Screens.lastToast())
        assertEquals(200L, Backend.edit { backend.num(wallet(me)["integral"]) })
        assertEquals(listOf("10.00"), Backend.edit { records.filter { it.userId == me && it.kind == "withdraw" }.map { it.amount } })
    }
}
