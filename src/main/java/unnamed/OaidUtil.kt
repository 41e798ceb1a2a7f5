package unnamed

import android.content.Context

/**
 * Reads the device's OAID (the advertising id) where the system offers one to apps, via
 * [OaidReader]; a device that gives none is told to [OaidCallback.onOAIDGetError].
 */
object OaidUtil {

    fun getOaid(context: Context, callback: OaidCallback) {
        val oaid = try {
            OaidReader(context.applicationContext).oaid
        } catch (e: Exception) {
            callback.onOAIDGetError(e)
            return
        }
        if (oaid.isNullOrEmpty()) {
            callback.onOAIDGetError(IllegalStateException("no OAID on this device"))
        } else {
            callback.onOAIDGetComplete(oaid)
        }
    }
}
