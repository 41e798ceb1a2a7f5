package com.jalletia.jetpack.base

import com.jalletia.jetpack.util.AppGlobals

/**
 * Build-wide settings. The hosts come from the system properties app.apiHost, app.wsHost,
 * app.webHost, app.speechUploadHost and app.speechHost, with the services' own hosts as defaults.
 */
object AppConfig {

    /** Debug logging (Timber, LogUtil) on. */
    var isLogEnable: Boolean = true

    /** The backend's base URL. */
    val apiHost: String
        get() = System.getProperty("app.apiHost") ?: "https://backend.example"

    /** The chat WebSocket's base URL. */
    val wsHost: String
        get() = System.getProperty("app.wsHost") ?: "wss://chat.example"

    /** The service's web pages. */
    val webHost: String
        get() = System.getProperty("app.webHost") ?: "https://m.service.example"

    /** The speech-to-text service's upload host. */
    val speechUploadHost: String
        get() = System.getProperty("app.speechUploadHost") ?: "https://upload-ost-api.xfyun.cn"

    /** The speech-to-text service's task host. */
    val speechHost: String
        get() = System.getProperty("app.speechHost") ?: "https://ost-api.xfyun.cn"

    /** The installed app's version name ("" when it can't be read). */
    val versionName: String
        get() = runCatching {
            val app = AppGlobals.application
            app.packageManager.getPackageInfo(app.packageName, 0).versionName
        }.getOrNull() ?: ""
}
