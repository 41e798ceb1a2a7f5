package com.jalletia.jetpack.calls

import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.google.android.material.tabs.TabLayout
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.home.HomeScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen keeps the realtime socket open and beats its heart; it reports where the device is. */
@RunWith(RobolectricTestRunner::class)
class SocketTest {
    @Test
    fun mainScreenConnectsTheSocketAndSendsHeartbeats() {
        val me = CallSession.newUser("13900000101")
        CallSession.start(me)
        Screens.settle { CallSession.sent(me, 0).isNotEmpty() }
        assertTrue(backend.Backend.isConnected(me))
        assertTrue(backend.Backend.user(me)!!["lastHeartbeat"] != null)
    }

    @Test
    fun aLocationFoundInTheFilterReachesTheServerAsTheLocationFrame() {
        val me = CallSession.newUser("13900000102")
        shadowOf(CallSession.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // the device was last at People's Square, Shanghai
        shadowOf(CallSession.app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2304; longitude = 121.4737; time = System.currentTimeMillis() })
        val main = CallSession.start(me)
        Screens.tap(main.findViewById<TabLayout>(R.id.tb_layout).getTabAt(0)!!.view)
        CallSession.settle { HomeScreens.shows(main, "举报拉黑") }
        // the home tab's filter, with no place stored for the user, asks where the device is
        HomeScreens.tapClickable(main, "举报拉黑", 3)
        Screens.open<android.app.Activity>(Screens.nextStarted()!!)
        // the frame after the one the socket sends on connecting (device details only)
        fun located() = CallSession.sent(me, 3).map { it["data"] as Map<*, *> }.firstOrNull { !(it["latitude"] as String?).isNullOrEmpty() }
        CallSession.settle { located() != null }
        assertEquals(listOf("31.2304", "121.4737", "上海市,上海市,黄浦区"), located()!!.let { listOf(it["latitude"], it["longitude"], it["location"]) })
    }
}
