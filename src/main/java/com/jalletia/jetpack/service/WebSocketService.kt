/*
 * An Android Service that, when created, holds a partial wake lock and starts the socket through
 * WebSocketUtils. onCreate acquires the lock first and then starts the socket. onDestroy releases
 * the lock if it is still held and clears the field. onBind returns null, so the service can be
 * started but not bound.
 */
package com.jalletia.jetpack.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.PowerManager
import androidx.compose.runtime.internal.StabilityInferred
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.util.WebSocketUtils

@StabilityInferred(parameters = 0)
class WebSocketService : Service(){

    var wakeLock: PowerManager.WakeLock? = null

    @SuppressLint("InvalidWakeLockTag", "SuspiciousIndentation")
    private fun acquireWakeLock() {//获取唤醒锁
        // The null check means repeated calls never create or acquire a second lock.
        if (null == wakeLock) {
            val pm: PowerManager = getSystemService(POWER_SERVICE) as PowerManager
            // PARTIAL_WAKE_LOCK keeps the CPU running while the screen may turn off.
            wakeLock = pm.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                "PostLocationService"
            )
            if (null != wakeLock) {
                // It is acquired with no timeout, so the lock stays held until onDestroy releases
                // it.
                wakeLock!!.acquire()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        Logger.i("websocket测试开启服务成功")
        acquireWakeLock()
        WebSocketUtils.startSocket();
    }

    override fun onDestroy() {
        // Checking isHeld first avoids calling release on a lock that is no longer held.
        wakeLock?.let { if (it.isHeld) it.release() }
        wakeLock = null
        super.onDestroy()
    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}
