package com.jalletia.jetpack.chat.im.provider

import android.app.Application
import android.content.Context

/**
 * 全局 Context，App.onCreate 中 init 之后可用
 */
object ContextProvider {

    private lateinit var application: Application

    /**
     * The application context; read before init it throws.
     */
    val context: Context
        @JvmName("context") get() = application

    fun init(application: Application) {
        this.application = application
    }

    fun getContext(): Context = application
}
