package com.jalletia.jetpack.base

import android.app.Application

/**
 * Ktx.app is read on first access, so it must be set before appContext is used.
 */
val appContext: Application by lazy { Ktx.app }

/**
 * Holds the application once App.onCreate has set it.
 */
object Ktx {
    lateinit var app: Application
}
