package com.jalletia.jetpack.calls

import com.jalletia.jetpack.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A4: the main screen keeps the realtime socket open and beats its heart. */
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
}
