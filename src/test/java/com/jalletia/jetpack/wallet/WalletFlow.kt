package com.jalletia.jetpack.wallet

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The way into the wallet as a user takes it: the app's start, the 我的 tab, then 钱包. */
object WalletFlow {
    private var phones = 0

    /** A fresh registered user (so state changes don't leak across tests) holding [coins]. */
    fun freshUser(coins: Long = 0): Long {
        backend.Backend.start()
        val id = backend.Backend.register("1371234%04d".format(++phones))
        backend.Backend.setCoins(id, coins)
        return id
    }

    /** MainActivity of a returning [userId], on the 我的 tab. */
    fun mineTab(userId: Long): Activity {
        Screens.returningUser(userId)
        val main = Screens.launch()
        main.findViewById<TabLayout>(R.id.tb_layout).getTabAt(4)!!.select()
        Screens.idle()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        return main
    }

    /** Taps [text] on the compose screen and opens the screen it starts. */
    fun <T : Activity> follow(from: Activity, text: String): T {
        Screens.tapText(from, text)
        return Screens.open(Screens.nextStarted() ?: throw AssertionError("\"$text\" opened nothing"))
    }

    fun wallet(userId: Long): Activity = follow(mineTab(userId), "钱包")

    /** Waits until the compose screen shows a text that [match] accepts, and returns it. */
    fun shown(activity: Activity, match: (String) -> Boolean): String? {
        var hit: String? = null
        Screens.settle { hit = Screens.texts(activity).firstOrNull(match); hit != null }
        return hit
    }

    /** Lets the app's clock run (animations, delayed refreshes) until [done] holds, at most 10 s of app time (20 s of real time for the backend). */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        var step = 0
        while (System.currentTimeMillis() < end) {
            if (step++ < 100) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) else Screens.idle()
            if (done()) return
            Thread.sleep(25)
        }
    }
}
