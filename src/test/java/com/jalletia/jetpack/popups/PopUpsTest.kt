package com.jalletia.jetpack.popups

import android.Manifest
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalletia.jetpack.R
import com.jalletia.jetpack.model.CodeAuthModel
import com.jalletia.jetpack.view.pop.PermissionTipsPop
import com.jalletia.jetpack.view.pop.WebviewPop
import com.jalletia.jetpack.view.pop.YjzqSuccessPop
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BusEvent
import unnamed.EventBus2
import java.time.Duration

/**
 * Pop-ups shown over a screen: what the user reads in them and when they go away.
 */
@RunWith(RobolectricTestRunner::class)
class PopUpsTest {

    private fun activity(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        return activity
    }

    private fun AppCompatActivity.decor() = window.decorView as ViewGroup

    @Test
    fun permissionTipExplainsTheMicrophoneUntilTheRequestEnds() {
        val activity = activity()
        val pop = PermissionTipsPop(activity, Manifest.permission.RECORD_AUDIO)
        XPopup.Builder(activity).asCustom(pop).show()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.decor(), pop.parent)
        assertEquals("呆小猪想访问你的麦克风", pop.findViewById<TextView>(R.id.tv_title).text.toString())

        // The permission request posts 10065 once the user answered it.
        EventBus2.post(BusEvent(10065))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(pop.parent)
        assertTrue(pop.isDismiss)
    }

    class CaptchaListener {
        var ticket: CodeAuthModel? = null

        @Subscribe
        fun onEvent(event: BusEvent) {
            if (event.code == 10108) ticket = event.data as CodeAuthModel
        }
    }

    @Test
    fun captchaPagePassesItsTicketToTheSignInScreen() {
        val activity = activity()
        val listener = CaptchaListener()
        EventBus2.instance.register(listener)
        try {
            val pop = WebviewPop(activity, "https://m.service.example/utils/captcha")
            XPopup.Builder(activity).asCustom(pop).show()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(pop.isShow)

            // What the page's script hands to window.dxzchat.captchaResult
            pop.captchaResult("""{"ret":0,"ticket":"t1","randstr":"r9"}""")
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(CodeAuthModel("t1", "r9"), listener.ticket)
            assertTrue(pop.isDismiss)
        } finally {
            EventBus2.instance.unregister(listener)
        }
    }

    @Test
    fun closedCaptchaSendsNoTicket() {
        val activity = activity()
        val listener = CaptchaListener()
        EventBus2.instance.register(listener)
        try {
            val pop = WebviewPop(activity, "https://m.service.example/utils/captcha")
            XPopup.Builder(activity).asCustom(pop).show()
            pop.captchaResult("""{"ret":2}""")
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(listener.ticket)
            assertTrue(pop.isDismiss)
        } finally {
            EventBus2.instance.unregister(listener)
        }
    }

    @Test
    fun loveAtFirstSightSuccessClosesItselfAfterThreeSeconds() {
        val activity = activity()
        val pop = YjzqSuccessPop(activity)
        XPopup.Builder(activity).asCustom(pop).show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("一见钟情已送达，等待对方回应", pop.tvTips.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(pop.isDismiss)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(pop.isDismiss)
    }
}
