package unnamed

/** What the app's socket reports, on the socket's executor thread. */
interface WebSocketListener {
    fun onConnect()

    /** The connection failed or dropped. */
    fun onDisConnect(throwable: Throwable?)

    fun onMessage(str: String?)

    /** The server closed the connection. */
    fun onClose(code: Int, reason: String?)

    /** A new attempt is due in [delayMillis]; [attemptCount] counts the attempts so far. */
    fun onReconnect(delayMillis: Long, attemptCount: Long)

    fun onSend(text: String?, isSent: Boolean)
}
