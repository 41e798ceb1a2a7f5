package unnamed

/**
 * The app's one event, posted through [EventBus2] and received in receiveEvent / onEventBusCome.
 * [code] says what happened; [data] carries the payload, if any.
 */
data class BusEvent(val code: Int, val data: Any? = null)
