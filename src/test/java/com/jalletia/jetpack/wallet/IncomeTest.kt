package com.jalletia.jetpack.wallet

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.pages.user.MyIncomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Section J: gift income exchanged for coins or withdrawn to a bound Alipay account. */
@RunWith(RobolectricTestRunner::class)
class IncomeTest {

    /** My income screen, opened with the intent the app builds (nothing in the app opens it yet). */
    private fun income(me: Long, income: Long): Activity {
        backend.Backend.edit { wallet(me)["income"] = income }
        Screens.returningUser(me)
        val main = Screens.launch()
        MyIncomeActivity.start(main, 1)
        val screen = Screens.open<Activity>(Screens.nextStarted()!!)
        val left = screen.findViewById<TextView>(R.id.tv_rightmoney)
        Screens.settle { left.text.toString() == "$income" }
        return screen
    }

    @Test
    fun incomeIsExchangedForCoins() {
        val me = WalletFlow.freshUser(coins = 5)
        val screen = income(me, 100)
        Screens.tap(screen.findViewById(R.id.tv_submit))
        Screens.tap(Screens.popup(screen, "IncomExchangePop")!!.findViewById(R.id.ll_keduihuan))
        val input = Screens.popup(screen, "WithDrawInputPop")!!
        Screens.tap(input.findViewById(R.id.tv_all))
        Screens.tap(input.findViewById(R.id.tv_submit))
        Screens.settle { Screens.lastToast() == "兑换成功" }

        assertEquals("兑换成功", Screens.lastToast())
        assertEquals(105L, backend.Backend.coins(me))
        assertEquals(0L, backend.Backend.edit { backend.num(wallet(me)["income"]) })
    }

    @Test
    fun incomeIsWithdrawnAtItsWorthInYuan() {
        val me = WalletFlow.freshUser()
        backend.Backend.edit { user(me)["alipay"] = "pay$me@example.com"; user(me)["isRealNameAuthentication"] = "Y" }
        SPBase.isBindAliPay = true
        val screen = income(me, 100)
        com.jalletia.jetpack.util.CacheUtil.user = com.jalletia.jetpack.util.CacheUtil.user!!.also { it.isRealNameAuthentication = "Y" } // verified before
        Screens.tap(screen.findViewById(R.id.tv_submit))
        Screens.tap(Screens.popup(screen, "IncomExchangePop")!!.findViewById(R.id.ll_zfb))
        val input = Screens.popup(screen, "WithDrawInputPop")!!
        assertEquals("可提现金额¥10.00", input.findViewById<TextView>(R.id.tv_content).text.toString())
        Screens.tap(input.findViewById(R.id.tv_all))
        Screens.tap(input.findViewById(R.id.tv_submit))
        Screens.settle { Screens.lastToast() == "发起提现成功" }

        assertEquals("发起提现成功", Screens.lastToast())
        // ¥10 is the whole 100 of income
        assertEquals(0L, backend.Backend.edit { backend.num(wallet(me)["income"]) })
        // The records (title bar's right) list it, titled with its ¥, and not the points withdrawal
        backend.Backend.edit { records += backend.Record(me, "withdraw", "提现申请", "10.00", extra = mapOf("withdrawType" to 2, "points" to 1000L)) }
        screen.findViewById<com.hjq.bar.TitleBar>(R.id.title).rightView.performClick()
        val list = Screens.open<Activity>(Screens.nextStarted()!!).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
        WalletFlow.until { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(listOf("提现¥10.00", "-¥10.00"), listOf(R.id.tv_title, R.id.tv_money).map { row.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun withdrawingToAlipayFirstBindsAnAccount() {
        val me = WalletFlow.freshUser()
        SPBase.isBindAliPay = false
        val screen = income(me, 100)
        Screens.tap(screen.findViewById(R.id.tv_submit))
        Screens.tap(Screens.popup(screen, "IncomExchangePop")!!.findViewById(R.id.ll_zfb))
        Screens.tap(Screens.popup(screen, "BindAlipayTipsPop")!!.findViewById(R.id.tv_submit))
        val bind = Screens.open<Activity>(Screens.nextStarted()!!)
        assertEquals("BindAliPayActivity", bind.javaClass.simpleName)
        // the binding (none yet) is loaded before the account is typed
        Screens.settle { androidx.lifecycle.ViewModelProvider(bind as androidx.activity.ComponentActivity)[com.jalletia.jetpack.vm.BindAliPayViewModel::class.java].aliPayModel.value != null }
        bind.findViewById<EditText>(R.id.et_account).setText("pay$me@example.com")
        Screens.tap(bind.findViewById(R.id.tv_submit))
        assertEquals("请先同意协议", Screens.lastToast())

        Screens.tap(bind.findViewById(R.id.iv_check))
        Screens.tap(bind.findViewById(R.id.tv_submit))
        Screens.settle { Screens.lastToast() == "设置成功" }
        assertEquals("设置成功", Screens.lastToast())
        assertEquals("pay$me@example.com", backend.Backend.user(me)!!["alipay"])
        assertEquals(true, SPBase.isBindAliPay)
    }
}
