package com.jalletia.jetpack.util

import android.util.Log
import com.jalletia.jetpack.base.AppConfig

/**
 * The app's debug log, written only when [AppConfig.isLogEnable].
 */
object LogUtil {

    private const val TAG = "jetpack"

    fun d(msg: Any?) {
        d(TAG, msg)
    }

    fun d(tag: String, msg: Any?) {
        if (AppConfig.isLogEnable) Log.d(tag, msg.toString())
    }

    fun e(msg: Any?) {
        if (AppConfig.isLogEnable) Log.e(TAG, msg.toString())
    }

    /** Logs where it is called from (class and method), as a trace mark. */
    fun info() {
        val caller = Throwable().stackTrace.getOrNull(1) ?: return
        d("${caller.className}.${caller.methodName}")
    }
}
