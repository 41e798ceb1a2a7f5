package com.jalletia.jetpack.wallet

import android.widget.EditText
import android.widget.TextView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.wallet.WalletFlow.follow
import com.jalletia.jetpack.wallet.WalletFlow.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Section J: the wallet reached from 我的 → 钱包. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @Test
    fun walletShowsMyCoins() {
        val me = WalletFlow.freshUser(coins = 123)
        val wallet = WalletFlow.wallet(me)
        assertEquals("WalletActivity", wallet.javaClass.simpleName)
        assertEquals("可使用:123 冻结中:0", shown(wallet) { it.startsWith("可使用:123") })
    }

    @Test
    fun rechargeWithWeChatStaysUnpaid() {
        val me = WalletFlow.freshUser(coins = 5)
        val wallet = WalletFlow.wallet(me)
        shown(wallet) { it.startsWith("可使用:5") }
        Screens.tapText(wallet, "充值")
        val pop = Screens.popup(wallet, "YjzqRechargePop")!!
        val submit = pop.findViewById<TextView>(R.id.tv_submit)
        Screens.settle { submit.text.startsWith("立即充值 ¥") }
        Screens.tap(pop.findViewById(R.id.rl_wxpay))
        Screens.tap(submit)
        Screens.settle { Screens.lastToast() == "您还未安装微信，请先安装微信" }

        assertEquals("您还未安装微信，请先安装微信", Screens.lastToast())
        assertEquals(5L, backend.Backend.coins(me))
    }

    /** 连续包月 is on, so paying first asks to agree to the auto-renew terms; the order goes out as auto-renew (isCyle 1). The switch shows it on; one tap turns it off. */
    @Test
    fun vipBenefitsOpenTheVipPopWhoseAutoRenewOrderStaysUnpaid() {
        val me = WalletFlow.freshUser()
        val vip = follow<android.app.Activity>(WalletFlow.wallet(me), "会员卡")
        assertEquals("VipEquityActivity", vip.javaClass.simpleName)
        Screens.tapText(vip, "立即开通")
        val pop = Screens.popup(vip, "UpVipPop")
        assertNotNull(pop)
        Screens.settle { pop!!.findViewById<android.view.View>(R.id.rv_list).let { it is androidx.recyclerview.widget.RecyclerView && (it.adapter?.itemCount ?: 0) > 0 } }
        val renew = pop!!.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.sc_vip)
        assertTrue(renew.isChecked)
        Screens.tap(renew) // off: the auto-renew terms go
        assertEquals(android.view.View.GONE, pop.findViewById<android.view.View>(R.id.tv_one).visibility)
        Screens.tap(renew)
        Screens.tap(pop.findViewById(R.id.rl_wxpay))
        Screens.tap(pop.findViewById(R.id.tv_submit))
        val terms = Screens.popup(vip, "UpVipTipsPop")!!
        Screens.tap(terms.findViewById(R.id.tv_submit))
        Screens.settle { Screens.lastToast() == "您还未安装微信，请先安装微信" }

        assertEquals("您还未安装微信，请先安装微信", Screens.lastToast())
        assertEquals(1, backend.Backend.edit { payOrders.values.last { it.userId == me }.isCyle })
        assertEquals("ORDINARY", backend.Backend.user(me)!!["vipType"])
    }

    @Test
    fun spendingRecordsListWhatICostMe() {
        val me = WalletFlow.freshUser(coins = 100)
        backend.Backend.edit { spend(me, 30, "解锁短剧测试") }
        val records = follow<android.app.Activity>(WalletFlow.wallet(me), "消费记录")
        assertEquals("解锁短剧测试", shown(records) { it == "解锁短剧测试" })
    }

    @Test
    fun anExchangeCodeIsRedeemed() {
        val me = WalletFlow.freshUser()
        val exchange = follow<android.app.Activity>(WalletFlow.wallet(me), "兑换码")
        // a code the server never issued is refused; an issued one is redeemed and listed in the records
        exchange.findViewById<EditText>(R.id.mEtExchange).setText("CODE$me")
        Screens.tap(exchange.findViewById(R.id.mTvExchange))
        Screens.settle { Screens.lastToast() == "兑换码无效" }
        assertEquals("兑换码无效", Screens.lastToast())
        exchange.findViewById<EditText>(R.id.mEtExchange).setText("JL8K2M9Q")
        Screens.tap(exchange.findViewById(R.id.mTvExchange))
        Screens.settle { Screens.lastToast() == "兑换成功" }
        assertEquals("兑换成功", Screens.lastToast())
        assertTrue(backend.Backend.edit { records.any { it.userId == me && it.kind == "ticket" } })

        Screens.tap(exchange.findViewById(R.id.mTvExchangeRecord))
        val records = Screens.open<android.app.Activity>(Screens.nextStarted()!!)
        val rv = records.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
        WalletFlow.until { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, rv.adapter!!.itemCount)
    }

    @Test
    fun aUsedExchangeCodeIsRefused() {
        val me = WalletFlow.freshUser()
        backend.Backend.edit { records += backend.Record(10002, "exchange", "JL3T7W5R", "1") } // someone redeemed it before
        val exchange = follow<android.app.Activity>(WalletFlow.wallet(me), "兑换码")
        exchange.findViewById<EditText>(R.id.mEtExchange).setText("JL3T7W5R")
        Screens.tap(exchange.findViewById(R.id.mTvExchange))
        Screens.settle { Screens.lastToast() == "兑换码已使用" }
        assertEquals("兑换码已使用", Screens.lastToast())
    }

    @Test
    fun aUnionPresidentWithdrawsUnionPoints() {
        val president = 10004L // seeded with 5000 union points
        backend.Backend.start()
        backend.Backend.edit { user(president)["alipay"] = "chenmo@example.com"; user(president)["isRealNameAuthentication"] = "Y" }
        com.jalletia.jetpack.base.SPBase.isBindAliPay = true
        val union = follow<android.app.Activity>(WalletFlow.wallet(president), "推广收益")
        com.jalletia.jetpack.util.CacheUtil.user = com.jalletia.jetpack.util.CacheUtil.user!!.also { it.isRealNameAuthentication = "Y" } // verified before
        val rv = union.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
        WalletFlow.until { rv.findViewHolderForAdapterPosition(0) != null }
        assertEquals("5000", union.findViewById<TextView>(R.id.tv_one).text.toString())
        Screens.tap(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        Screens.tap(Screens.popup(union, "IntegralToMoneyPop")!!.findViewById(R.id.mTvExchange))
        Screens.settle { Screens.lastToast() == "发起提现成功" }
        assertEquals("发起提现成功", Screens.lastToast())
        assertEquals(4000L, backend.Backend.edit { backend.num(wallet(president)["union"]) })
        // 明细's 提现记录 shows the ¥10 the option is worth apart from the 1000 points it spent
        union.findViewById<com.hjq.bar.TitleBar>(R.id.title).rightView.performClick()
        val detail = Screens.open<android.app.Activity>(Screens.nextStarted()!!)
        Screens.tap(detail.findViewById(R.id.rl_two))
        var row: android.view.View? = null
        WalletFlow.until { row = Screens.find(detail.window.decorView) { it.findViewById<TextView>(R.id.tv_three)?.text == "待审核" }; row != null }
        assertEquals(listOf("1000", "10.00"), listOf(R.id.tv_one, R.id.tv_two).map { row!!.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun myCouponsAreListed() {
        val me = WalletFlow.freshUser()
        backend.Backend.edit { records += backend.Record(me, "ticket", "通话优惠券", "1") }
        val coupons = follow<android.app.Activity>(WalletFlow.wallet(me), "我的卡券")
        assertEquals("CouponActivity", coupons.javaClass.simpleName)
        val rv = coupons.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
        var item: android.view.View? = null
        WalletFlow.until { item = rv.findViewHolderForAdapterPosition(0)?.itemView; item != null }
        assertEquals("通话优惠券", item!!.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("未使用", item!!.findViewById<TextView>(R.id.tv_status).text.toString())
    }
}
