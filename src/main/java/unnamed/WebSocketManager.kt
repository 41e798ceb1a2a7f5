package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The app's one WebSocket connection over okhttp. [init] sets the config, [getInstance] gives the
 * connection; after a failure it reconnects (when the config says so) after the config's
 * interval, until [close].
 */
class WebSocketManager private constructor(private val config: WebSocketConfig) {

    private val client = OkHttpClient.Builder()
        .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
        .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
        .writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS)
        .build()
    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    @Volatile
    private var socket: WebSocket? = null

    @Volatile
    private var closed = false
    private var attempts = 0

    fun connect() {
        closed = false
        open()
    }

    /** Sends [text]; false when there is no open connection. */
    fun send(text: String): Boolean {
        val sent = socket?.send(text) ?: false
        config.executor.execute { config.listener?.onSend(text, sent) }
        return sent
    }

    fun close() {
        closed = true
        socket?.close(1000, "close")
        socket = null
    }

    private fun open() {
        val request = Request.Builder().url(config.url).build()
        socket = client.newWebSocket(request, object : okhttp3.WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                attempts = 0
                config.executor.execute { config.listener?.onConnect() }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                config.executor.execute { config.listener?.onMessage(text) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, reason)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                config.executor.execute { config.listener?.onClose(code, reason) }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                config.executor.execute { config.listener?.onDisConnect(t) }
                scheduleReconnect()
            }
        })
    }

    private fun scheduleReconnect() {
        if (closed || !config.reconnect) return
        val attempt = attempts++
        val delay = config.reconnectInterval(attempt)
        config.executor.execute { config.listener?.onReconnect(delay, attempts.toLong()) }
        scheduler.schedule({ if (!closed) open() }, delay, TimeUnit.MILLISECONDS)
    }

    companion object {
        @Volatile
        private var instance: WebSocketManager? = null
        private var config: WebSocketConfig? = null

        /** Sets the config the next connection uses; an open connection is closed. */
        @Synchronized
        fun init(config: WebSocketConfig) {
            instance?.close()
            instance?.scheduler?.shutdownNow()
            instance = null
            this.config = config
        }

        /** The connection for the config given to [init]. */
        @Synchronized
        fun getInstance(): WebSocketManager =
            instance ?: WebSocketManager(checkNotNull(config) { "WebSocketManager.init first" }).also { instance = it }
    }
}
