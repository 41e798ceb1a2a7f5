package com.jalletia.jetpack.mine

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.SettingActivity
import com.jalletia.jetpack.pages.user.SettingZhActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** My own greeting (招呼语) added from Settings, shown under review, and deleted. */
@RunWith(RobolectricTestRunner::class)
class GreetingTest {

    @Test
    fun myGreetingIsAddedThenDeleted() {
        val me = MineTab.freshUser()
        val main = MineTab.open(me)
        val settings = MineTab.settings(main)
        Screens.tap(settings.viewBinding!!.rlZh)
        val page = Screens.open<SettingZhActivity>(MineTab.next()!!)
        val binding = page.viewBinding!!
        Screens.settle { binding.tvAdd.visibility == View.VISIBLE }

        Screens.tap(binding.tvAdd)
        MineTab.popupView<EditText>(page, "SettingZhPop", R.id.et_zh).setText("你好呀，周末一起看展吗")
        Screens.tap(MineTab.popupView<TextView>(page, "SettingZhPop", R.id.tv_submit))
        Screens.settle { binding.rlZh.visibility == View.VISIBLE }

        assertEquals("你好呀，周末一起看展吗", binding.tvZh.text.toString())
        assertEquals("审核中...", binding.tvStatus.text.toString())
        assertEquals(listOf("你好呀，周末一起看展吗"), Backend.edit { greetings[me] })

        binding.tvZh.performLongClick()
        Screens.idle()
        Screens.tap(MineTab.popupView<TextView>(page, "DeleteZhPop", R.id.tv_delete))
        Screens.settle { binding.rlZh.visibility == View.GONE }

        assertEquals(View.VISIBLE, binding.tvAdd.visibility)
        assertTrue(Backend.edit { greetings[me].isNullOrEmpty() })
    }

    @Test
    fun holdingMyApprovedGreetingOffersItsDeletionWithoutChoosingIt() {
        val me = MineTab.freshUser()
        Backend.edit { greetings[me] = mutableListOf("晚上好，一起散步吗"); setting(me)["greetingStatus"] = 1 }
        val chosen = Backend.edit { setting(me)["greeting"] }
        val main = MineTab.open(me)
        Screens.tap(MineTab.settings(main).viewBinding!!.rlZh)
        val page = Screens.open<SettingZhActivity>(MineTab.next()!!)
        val zh = page.viewBinding!!.tvZh
        Screens.settle { page.viewBinding!!.tvStatus.text.toString() == "审核通过" }

        // the finger rests on my greeting past a long press, then lifts
        val down = SystemClock.uptimeMillis()
        zh.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, zh.width / 2f, zh.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200L))
        zh.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, zh.width / 2f, zh.height / 2f, 0))
        Screens.settle { Backend.edit { setting(me)["greeting"] } != chosen }

        assertNotNull(Screens.popup(page, "DeleteZhPop"))
        assertEquals(chosen, Backend.edit { setting(me)["greeting"] })
    }
}
