package unnamed

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus: greenrobot's default EventBus.
 */
object EventBus2 {

    val instance: EventBus
        get() = EventBus.getDefault()

    fun post(event: Any) {
        instance.post(event)
    }

    fun postSticky(event: Any) {
        instance.postSticky(event)
    }

    /** Registers once; a second call for the same subscriber does nothing. */
    fun register(subscriber: Any) {
        if (!instance.isRegistered(subscriber)) instance.register(subscriber)
    }

    fun unregister(subscriber: Any) {
        if (instance.isRegistered(subscriber)) instance.unregister(subscriber)
    }
}
