package com.jalletia.jetpack.mine

import android.content.Intent
import android.view.View
import backend.Backend
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.pages.user.InvateFriendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The invite page (opened from an invite notification) lists the friends I invited and shares my invite. */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsTest {

    @Test
    fun myInvitedFriendsAreListedAndTheInviteIsShared() {
        val me = MineTab.freshUser()
        val friend = Backend.register("137" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0'), "晚星")
        Backend.user(friend)!!["inviter"] = me
        val main = MineTab.open(me)
        Screens.open<MainActivity>(Intent(main, MainActivity::class.java).putExtra("intnet_notify", true).putExtra("intnet_notify_jumptype", 1))
        val invite = Screens.open<InvateFriendActivity>(MineTab.next()!!)
        val vb = invite.viewBinding!!
        Screens.settle { vb.rvList.adapter!!.itemCount > 0 && invite.shareMode != null }

        assertEquals(1, vb.rvList.adapter!!.itemCount)
        assertEquals(View.GONE, vb.llEmpty.visibility)
        assertEquals(listOf("晚星"), invite.incomeList.map { it.nickname })

        Screens.tap(vb.rlLink)
        assertNotNull(Screens.popup(invite, "InviteSharePop"))
    }

    @Test
    fun inviteIncomeIsExchangedForCoins() {
        val me = MineTab.freshUser()
        Backend.edit { wallet(me)["inviteIncome"] = 1000L; wallet(me)["pigCoin"] = 0L }
        val main = MineTab.open(me)
        Screens.open<MainActivity>(Intent(main, MainActivity::class.java).putExtra("intnet_notify", true).putExtra("intnet_notify_jumptype", 1))
        val invite = Screens.open<InvateFriendActivity>(MineTab.next()!!)
        val vb = invite.viewBinding!!
        Screens.settle { vb.tvMoney.text.toString() == "100.00" }
        Screens.tap(vb.tvWithdraw)
        Screens.tap(MineTab.popupView(invite, "IncomExchangePop", R.id.ll_keduihuan))
        Screens.tap(MineTab.popupView(invite, "WithDrawInputPop", R.id.tv_all))
        Screens.tap(MineTab.popupView(invite, "WithDrawInputPop", R.id.tv_submit))
        Screens.settle { Screens.lastToast() == "兑换成功" }

        assertEquals("兑换成功", Screens.lastToast())
        assertEquals(0L, Backend.edit { backend.num(wallet(me)["inviteIncome"]) })
        assertEquals(1000L, Backend.coins(me))
    }
}
