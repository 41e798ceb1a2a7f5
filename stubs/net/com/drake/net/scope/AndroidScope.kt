// Stand-in for com.drake.net.scope.AndroidScope (Net, not served): a coroutine scope that runs one
// block, reports its failure to catch{} (else logs it), runs finally{} when it ends, and can be
// tied to a lifecycle so it is cancelled with it.
package com.drake.net.scope

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : CoroutineScope {

    private var catch: (AndroidScope.(Throwable) -> Unit)? = null
    private var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    init {
        // A lifecycle is observed on the main thread only, so a scope made on a worker thread is tied to it there.
        if (Looper.myLooper() == Looper.getMainLooper()) observe(lifecycleOwner, lifeEvent)
        else Handler(Looper.getMainLooper()).post { observe(lifecycleOwner, lifeEvent) }
    }

    private fun observe(lifecycleOwner: LifecycleOwner?, lifeEvent: Lifecycle.Event) {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    source.lifecycle.removeObserver(this)
                    cancel()
                }
            }
        })
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, block).invokeOnCompletion { finally?.invoke(this, it) }
        return this
    }

    /** Called with the failure of the block (not with its cancellation). */
    open fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        catch = block
        return this
    }

    /** Called when the block has ended, with its failure if any. */
    open fun finally(block: AndroidScope.(Throwable?) -> Unit): AndroidScope {
        finally = block
        return this
    }

    protected open fun handleError(e: Throwable) {
        val handler = catch
        if (handler != null) handler.invoke(this, e) else onError(e)
    }

    /** What happens to a failure nobody caught. */
    protected open fun onError(e: Throwable) {
        Log.e("AndroidScope", "uncaught in scope", e)
    }

    open fun cancel(cause: CancellationException? = null) {
        coroutineContext.cancel(cause)
    }
}
