// Stand-in for com.drake.net.NetConfig (Net, not served): the global settings the callers read.
package com.drake.net

import com.drake.net.convert.JSONConvert
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

object NetConfig {
    /**
     * Base address that relative request paths are resolved against: the app's API host (the Java
     * system property app.apiHost, default https://backend.example), until the app sets another.
     */
    @JvmStatic
    var host: String = System.getProperty("app.apiHost", "https://backend.example")

    @JvmStatic
    var requestInterceptor: RequestInterceptor? = null

    /** Turns responses into the requested type, unless a request carries its own converter. */
    @JvmStatic
    var converter: NetConverter = JSONConvert()

    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient()
}
