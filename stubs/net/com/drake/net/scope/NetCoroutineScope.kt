// Stand-in for com.drake.net.scope.NetCoroutineScope (Net, not served): the scope of scopeNetLife /
// scopeNet, whose uncaught request failures are logged with the failed address.
package com.drake.net.scope

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {

    override fun onError(e: Throwable) {
        if (e is NetException) Log.e("NetCoroutineScope", "${e.request.url}: ${e.message}", e) else super.onError(e)
    }
}
