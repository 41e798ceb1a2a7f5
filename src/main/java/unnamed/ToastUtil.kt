package unnamed

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Toasts over Android's Toast. [init] is called once from the Application; a blank message shows
 * nothing. Callable from any thread.
 */
object ToastUtil {

    private var context: Context? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(application: Application) {
        context = application
    }

    @JvmStatic
    fun show(msg: CharSequence?) {
        show(msg, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showLong(msg: CharSequence?) {
        show(msg, Toast.LENGTH_LONG)
    }

    private fun show(msg: CharSequence?, duration: Int) {
        val ctx = context ?: return
        if (msg.isNullOrBlank()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, msg, duration).show()
        } else {
            mainHandler.post { Toast.makeText(ctx, msg, duration).show() }
        }
    }
}
