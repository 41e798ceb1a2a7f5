package com.jalletia.jetpack.mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.SettingActivity
import com.jalletia.jetpack.pages.user.SettingZhActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** I14: my own greeting (招呼语) added from Settings, shown under review, and deleted. */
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
}
