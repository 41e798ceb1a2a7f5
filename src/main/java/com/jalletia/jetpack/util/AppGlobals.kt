/*
 * Returns the process Application, fetched once by reflection on ActivityThread.currentApplication
 * and cached in sApplication. If that lookup fails, its exception is printed and the non-null
 * assertion then throws.
 */
package com.jalletia.jetpack.util

import android.annotation.SuppressLint
import android.app.Application
import java.lang.reflect.Method

private var sApplication: Application? = null

object AppGlobals {
    val application: Application
        get() {
            if (sApplication == null) {
                runCatching {
                    @SuppressLint("PrivateApi") val method: Method =
                        Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication")
                    sApplication = method.invoke(null) as Application
                }.exceptionOrNull()?.printStackTrace()
            }
            return sApplication!!
        }
}
