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
        // The ring tones go to the device's media player (here one that never gets ready); blankj's helpers start on the main thread, as the library's
        // own start-up provider does on a device.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3_600_000, -1) }
        com.blankj.utilcode.util.Utils.init(app)
        // A fresh start has no call going on (the managers are process-wide objects that outlive a test).
        com.jalletia.jetpack.pages.common.AudioCallManager.release()
        com.jalletia.jetpack.pages.common.VideoCallManager.release()
        Screens.returningUser(userId)
        // The cached login of a registered user holds the avatar the call screens show.
        CacheUtil.user = CacheUtil.user!!.copy(avatar = backend.Backend.user(userId)!!["avatar"].toString())
        val main = Screens.launch()
        while (shadowOf(app).nextStartedActivity != null) Unit
        var intent = shadowOf(app).nextStartedService
        while (intent != null && intent.component?.className != WebSocketService::class.java.name) intent = shadowOf(app).nextStartedService
        Robolectric.buildService(WebSocketService::class.java, intent).create()
        Screens.settle { backend.Backend.isConnected(userId) }
        // The call screens' ripples repeat forever; Robolectric's free-running frames would redraw them without end inside idle(),
        // so frames now come only as the clock moves (advance).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        return main
    }

    /** A fresh registered user with [coins] in the wallet. */
    fun newUser(phone: String, coins: Long = 100): Long {
        backend.Backend.start()
        return backend.Backend.register(phone).also { backend.Backend.setCoins(it, coins) }
    }

    /** Runs the main looper's clock forward, for the app's own timers. */
    fun advance(millis: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))

    /** As Screens.settle, with the clock moving a frame each round (a pending layout pass holds the main queue until its frame comes). */
    fun settle(done: () -> Boolean) {
        repeat(200) {
            advance(20)
            if (done()) return
            Thread.sleep(25)
        }
    }

    /** The next screen of that class the app opens (other starts on the way are passed over). */
    fun <T : Activity> next(type: Class<T>): T {
        var intent = Screens.nextStarted()
        while (intent != null && intent.component?.className != type.name) intent = Screens.nextStarted()
        return Screens.open(intent ?: throw AssertionError("${type.simpleName} did not open"))
    }

    /** The frames of [type] the user's app sent so far. */
    fun sent(userId: Long, type: Int) = backend.Backend.received(userId).filter { (it["wsMessageType"] as Number).toInt() == type }
}
