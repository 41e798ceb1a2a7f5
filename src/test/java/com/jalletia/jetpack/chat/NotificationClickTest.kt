package com.jalletia.jetpack.chat

import android.content.Intent
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.tencent.qcloud.tim.push.notification.TIMPushNotificationIntentParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A notification click opens the app, its tab and its target (a clicked push: push/PushClickTest). */
@RunWith(RobolectricTestRunner::class)
class NotificationClickTest {

    @Test
    fun aNotifyIntentRoutesToItsTarget() {
        val (_, main) = ChatSession.start()
        MainActivity.startForNotify(main, false, 3, 1)
        val invite = Screens.open<MainActivity>(ChatSession.nextScreen()!!)
        assertEquals(3, invite.viewBinding!!.tbLayout.selectedTabPosition)
        assertEquals("InvateFriendActivity", ChatSession.nextScreen()!!.component!!.shortClassName.substringAfterLast('.'))

        MainActivity.startForNotify(main, false, 0, 2, "https://m.service.example/activity")
        Screens.open<MainActivity>(ChatSession.nextScreen()!!)
        assertEquals("CommonWebViewActivity", ChatSession.nextScreen()!!.component!!.shortClassName.substringAfterLast('.'))
    }

    @Test
    fun aTimPushClickLaunchesTheAppOrOpensItsUrl() {
        TIMPushNotificationIntentParser().parseIntent(Intent().putExtra("notifyMode", "0").putExtra("ext", "hello"))
        val launch = Screens.nextStarted()!!
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER))
        assertEquals("hello", launch.getStringExtra("ext"))

        TIMPushNotificationIntentParser().parseIntent(Intent().putExtra("notifyMode", "1").putExtra("ext", "https://m.service.example/n/1"))
        val view = Screens.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://m.service.example/n/1", view.dataString)
    }
}
