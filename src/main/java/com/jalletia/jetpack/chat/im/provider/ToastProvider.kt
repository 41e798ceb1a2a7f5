package com.jalletia.jetpack.chat.im.provider

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * 全局 Toast，任意线程可调用
 */
object ToastProvider {

    private lateinit var application: Application

    private val mainHandler = Handler(Looper.getMainLooper())

    fun init(application: Application) {
        this.application = application
    }

    /**
     * A blank message shows nothing. Off the main thread the toast is posted to it.
     */
    fun showToast(msg: String?) {
        if (msg.isNullOrBlank()) {
            return
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(application, msg, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(application, msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
