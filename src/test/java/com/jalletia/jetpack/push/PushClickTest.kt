package com.jalletia.jetpack.push

import android.content.Intent
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.tencent.qcloud.tim.push.notification.TIMPushNotificationEventDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A clicked push opens the app. Alone in its class: androidx's LocalBroadcastManager keeps the
 * first App of the JVM, and Robolectric makes a new App for every test.
 */
@RunWith(RobolectricTestRunner::class)
class PushClickTest {

    @Test
    fun aClickedPushOpensAReturningUsersMainScreenOnTheFirstTab() {
        Screens.returningUser()
        (Screens.launch() as MainActivity).viewBinding!!.tbLayout.getTabAt(3)!!.select()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

        // the push service's click of a notification it made hands the app the push's ext
        TIMPushNotificationEventDispatcher().parseAndBroadcast(Intent().putExtra("notificationCreatedByIMKey", true).putExtra("ext", "{}"))
        val next = Screens.nextStarted()!!
        assertTrue(next.getBooleanExtra("intnet_notify", false))
        val opened = Screens.open<MainActivity>(next)
        assertEquals(0, opened.viewBinding!!.tbLayout.selectedTabPosition)
    }
}
