package com.jalletia.jetpack.popups

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the app does on its own as it opens: the permission it explains before asking, the events it reports. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theNotificationPermissionIsExplainedUntilTheUserAnswers() {
        Screens.returningUser()
        val main = Screens.launch()
        val tip = Screens.popup(main, "PermissionTipsPop")
        assertNotNull(tip)
        assertEquals("呆小猪想访问你的通知栏权限", tip!!.findViewById<TextView>(R.id.tv_title).text.toString())

        // The user allows it in the system dialog.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        @Suppress("DEPRECATION")
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        Screens.idle()
        assertNull(Screens.popup(main, "PermissionTipsPop"))
    }

    @Test
    fun openingTheAppReportsAnAppOpenEvent() {
        Screens.returningUser()
        val before = backend.Backend.edit { events.size }
        Screens.launch()
        var opened: Map<*, *>? = null
        Screens.settle {
            opened = backend.Backend.edit { events.drop(before).firstOrNull { (it["start"] as? Map<*, *>)?.get("event_type") == "app_open" } }
            opened != null
        }
        assertNotNull(opened)
        val common = opened!!["common"] as Map<*, *>
        assertEquals(10001.0, (common["uid"] as Number).toDouble(), 0.0)
        assertEquals("Android", common["platform"])
        assertTrue(((opened!!["start"] as Map<*, *>)["ts"] as Number).toLong() > 0)
    }
}
