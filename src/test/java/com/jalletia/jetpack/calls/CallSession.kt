package com.jalletia.jetpack.calls

import android.Manifest
import android.app.Activity
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.service.WebSocketService
import com.jalletia.jetpack.util.CacheUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A user at the main screen with the realtime socket up, as MainActivity.onResume leaves them. */
object CallSession {
    val app get() = RuntimeEnvironment.getApplication()

    /** Signs [userId] in from the start, grants the call permissions and runs the socket service MainActivity starts. */
    fun start(userId: Long): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.READ_PHONE_STATE)
        Screens.returningUser(userId)
        // The cached login of a registered user holds the avatar the call screens show.
        CacheUtil.user = CacheUtil.user!!.copy(avatar = backend.Backend.user(userId)!!["avatar"].toString())
        val main = Screens.launch()
        var intent = shadowOf(app).nextStartedService
        while (intent != null && intent.component?.className != WebSocketService::class.java.name) intent = shadowOf(app).nextStartedService
        Robolectric.buildService(WebSocketService::class.java, intent).create()
        Screens.settle { backend.Backend.isConnected(userId) }
        return main
    }

    /** A fresh registered user with [coins] in the wallet. */
    fun newUser(phone: String, coins: Long = 100): Long {
        backend.Backend.start()
        return backend.Backend.register(phone).also { backend.Backend.setCoins(it, coins) }
    }

    /** The frames of [type] the user's app sent so far. */
    fun sent(userId: Long, type: Int) = backend.Backend.received(userId).filter { (it["wsMessageType"] as Number).toInt() == type }
}
