/*
 * Wraps the WebSocketManager singleton for the app's message socket. startSocket builds the
 * configuration, with the access token in the URL, 30-second timeouts, a reconnect delay policy
 * and WebSocketReceiverDispaher as listener, then connects. sendMsg serializes a SocketModel with
 * Gson and sends it, and stopSocket closes the connection. Both swallow exceptions.
 */
package com.jalletia.jetpack.util

import com.google.gson.Gson
import com.orhanobut.logger.Logger
import androidx.core.content.ContextCompat
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.base.WebSocketReceiverDispaher
import com.jalletia.jetpack.model.SocketModel
import unnamed.WebSocketConfig
import unnamed.WebSocketManager

object WebSocketUtils {
    /**
     * The JSON is logged before sending, and a failed send is ignored, so the caller gets no
     * signal.
     */
    public fun sendMsg(socketModel: SocketModel){
        val tojson = Gson().toJson(socketModel)
        Logger.i("websocket测试发送消息"+tojson)
        try {
            WebSocketManager.getInstance().send(tojson)
        }catch (e:Exception){

        }

    }

    fun startSocket() {
        val config = WebSocketConfig.Builder().setReconnect(true)
            .setUrl(AppConfig.wsHost + "/message?accessToken=" + CacheUtil.user?.accessToken)
            .setConnectTimeout(30000)
            .setReadTimeout(30000)
            .setWriteTimeout(30000)
            .setSendTimeout(30000)
            // The dispatcher shows pop-ups and opens screens, so frames reach it on the main thread.
            .setExecutor(ContextCompat.getMainExecutor(App.context))
            .setReconnectInterval {
                // Worked example: for arguments 0 and 1 the reconnect is immediate, for 2 to 4 it
                // waits 5000 ms, and from 5 upward it waits 10000 ms.
                return@setReconnectInterval if (it < 2) 0L else if (it < 5) 5000L else 10000L
            }
            .setListener(WebSocketReceiverDispaher())
            .build()
        // The manager is initialised with the configuration before getInstance is used to connect.
        WebSocketManager.init(config)
        WebSocketManager.getInstance().connect()
    }

    fun stopSocket() {
        try {
            // Close only runs on a non-null instance, and any exception it throws is discarded.
            if (null != WebSocketManager.getInstance()) {
                WebSocketManager.getInstance().close();
            }
        }catch (e:Exception){

        }

    }


}
