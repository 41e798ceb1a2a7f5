package com.jalletia.jetpack.base

import android.content.Intent
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.drake.net.interceptor.RequestInterceptor
import com.jalletia.jetpack.util.CacheUtil
import com.tencent.qcloud.tim.push.TIMPushService

/**
 * Start-up of the outside services, in the order the app may run them: [initSdk] when the
 * process starts, [initThirdSdk] once the user has accepted the privacy terms, [initWebSocket]
 * once a user is signed in.
 */
object ThirdSdkInit {

    /**
     * The network layer: requests go to [AppConfig.apiHost] and carry the signed-in user's token
     * ("Authorization") and a request time ("trace"), as the backend expects on every call.
     */
    fun initSdk() {
        // utilcodex's helpers (app version, screen size ...) need the app; its start-up provider isn't in this manifest
        Utils.init(Ktx.app)
        NetConfig.host = AppConfig.apiHost
        NetConfig.requestInterceptor = RequestInterceptor { request ->
            request.setHeader("Authorization", CacheUtil.user?.accessToken ?: "")
            request.setHeader("trace", System.currentTimeMillis().toString())
        }
    }

    /** After consent: the map SDK is told the privacy terms were shown and accepted. */
    fun initThirdSdk() {
        val app = Ktx.app
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
    }

    /** Opens the chat socket through its service (it keeps the connection while the app lives). */
    fun initWebSocket() {
        val app = Ktx.app
        app.startService(Intent().setClassName(app, "com.jalletia.jetpack.service.WebSocketService"))
    }

    /** After sign-in: the push service is bound to the app, so the user's pushes are shown. */
    fun setBindAndTagForPush() {
        TIMPushService.appContext = Ktx.app
    }
}
