package com.jalletia.jetpack.popups

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.view.AppWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Entry points the system or other apps call: the desktop widget, WeChat's callback screen. */
@RunWith(RobolectricTestRunner::class)
class PlatformTest {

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
        AppWidget().onDisabled(app) // the last instance is gone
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
}
