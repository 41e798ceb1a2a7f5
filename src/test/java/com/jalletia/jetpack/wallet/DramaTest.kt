package com.jalletia.jetpack.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hjq.bar.TitleBar
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.video.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Section K: short dramas: a locked episode in the player. */
@RunWith(RobolectricTestRunner::class)
class DramaTest {

    /** The player on episode 2 of drama 1 (locked unless bought), opened as the app opens it. */
    private fun lockedEpisode(me: Long): Activity {
        Screens.returningUser(me)
        VideoPlayActivity.start(Screens.launch(), 1, "")
        val player = Screens.open<Activity>(Screens.nextStarted()!!)
        val pager = player.findViewById<ViewPager2>(R.id.mViewPagerVideo)
        WalletFlow.until { (pager.adapter?.itemCount ?: 0) > 1 }
        pager.setCurrentItem(1, false)
        Screens.idle()
        return player
    }

    private fun page(player: Activity, n: Int): View {
        val rv = player.findViewById<ViewPager2>(R.id.mViewPagerVideo).getChildAt(0) as RecyclerView
        var v: View? = null
        WalletFlow.until { v = rv.findViewHolderForAdapterPosition(n)?.itemView; v != null }
        return v!!
    }

    @Test
    fun aLockedEpisodeWithoutCoinsAsksToPay() {
        val me = WalletFlow.freshUser(coins = 0)
        val player = lockedEpisode(me)
        val episode = page(player, 1)
        assertEquals(View.VISIBLE, episode.findViewById<View>(R.id.mRLNotPlay).visibility)

        Screens.tap(episode.findViewById(R.id.mTvUnlockOne))
        Screens.settle { Screens.popup(player, "VideoPayPop") != null }
        assertNotNull(Screens.popup(player, "VideoPayPop"))
        assertEquals("小猪币不足", Screens.lastToast())
        assertEquals(0L, backend.Backend.coins(me))
    }
}
