package com.jalletia.jetpack.popups

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.base.TUIReceiver
import com.jalletia.jetpack.view.AppWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Entry points the system or other apps call: a push click, the desktop widget, WeChat's callback screen. */
@RunWith(RobolectricTestRunner::class)
class PlatformTest {

    @Test
    fun aPushClickOpensTheMainScreenOnTheFirstTab() {
        Screens.returningUser()
        val main = Screens.launch()
        main.findViewById<TabLayout>(R.id.tb_layout).getTabAt(3)!!.select()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

        TUIReceiver().onReceive(RuntimeEnvironment.getApplication(), Intent("com.tencent.TIMPush.BROADCAST_PUSH_RECEIVER").putExtra("ext", "{}"))
        val next = Screens.nextStarted()!!
        assertEquals(MainActivityName, next.component!!.className)
        assertTrue(next.getBooleanExtra("intnet_notify", false))

        val opened = Screens.open<android.app.Activity>(next)
        assertEquals(0, opened.findViewById<TabLayout>(R.id.tb_layout).selectedTabPosition)
    }

    @Test
    fun thePlacedWidgetOpensTheAppAndIsRemembered() {
        Screens.returningUser()
        Screens.launch()
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(AppWidget::class.java, R.layout.widget_content)
        AppWidget().onEnabled(app)
        assertTrue(SPBase.widgetIsInstall)

        val view = widgets.getViewFor(id)
        view.findViewById<android.view.View>(R.id.forward_button).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertTrue(opened.component!!.className.startsWith("com.jalletia.jetpack"))

        AppWidget().onDeleted(app, intArrayOf(id))
        assertEquals(false, SPBase.widgetIsInstall)
    }

    @Test
    fun weChatsShareCallbackScreenClosesAtOnce() {
        Screens.returningUser()
        val app = RuntimeEnvironment.getApplication()
        val entry = Robolectric.buildActivity(Class.forName("com.garvetra.social.wxapi.WXEntryActivity") as Class<android.app.Activity>,
            Intent().setComponent(ComponentName(app, "com.garvetra.social.wxapi.WXEntryActivity"))).setup().get()
        assertTrue(entry.isFinishing)
    }

    private companion object {
        const val MainActivityName = "com.jalletia.jetpack.chat.im.ui.MainActivity"
    }
}
