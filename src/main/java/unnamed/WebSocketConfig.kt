package unnamed

import java.util.concurrent.Executor

/** How [WebSocketManager] connects: the url, timeouts (ms), reconnecting and who is told. */
class WebSocketConfig private constructor(builder: Builder) {
    val url: String = builder.url
    val reconnect: Boolean = builder.reconnect
    val connectTimeout: Long = builder.connectTimeout
    val readTimeout: Long = builder.readTimeout
    val writeTimeout: Long = builder.writeTimeout
    val sendTimeout: Long = builder.sendTimeout
    val executor: Executor = builder.executor
    val reconnectInterval: (Int) -> Long = builder.reconnectInterval
    val listener: WebSocketListener? = builder.listener

    class Builder {
        internal var url: String = ""
        internal var reconnect: Boolean = false
        internal var connectTimeout: Long = 10_000
        internal var readTimeout: Long = 10_000
        internal var writeTimeout: Long = 10_000
        internal var sendTimeout: Long = 10_000
        internal var executor: Executor = ThreadPool.get()
        internal var reconnectInterval: (Int) -> Long = { 5000L }
        internal var listener: WebSocketListener? = null

        fun setUrl(url: String) = apply { this.url = url }
        fun setReconnect(reconnect: Boolean) = apply { this.reconnect = reconnect }
        fun setConnectTimeout(ms: Int) = apply { connectTimeout = ms.toLong() }
        fun setReadTimeout(ms: Int) = apply { readTimeout = ms.toLong() }
        fun setWriteTimeout(ms: Int) = apply { writeTimeout = ms.toLong() }
        fun setSendTimeout(ms: Int) = apply { sendTimeout = ms.toLong() }
        fun setExecutor(executor: Executor) = apply { this.executor = executor }

        /** The wait before reconnect attempt n (counted from 0). */
        fun setReconnectInterval(interval: (Int) -> Long) = apply { reconnectInterval = interval }
        fun setListener(listener: WebSocketListener) = apply { this.listener = listener }
        fun build() = WebSocketConfig(this)
    }
}
