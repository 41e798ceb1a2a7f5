// Stand-in for com.drake.net.scope.NetCoroutineScope (Net, not served): the scope of scopeNetLife /
// scopeNet. A failure that no catch{} takes goes to Net's default error handling: it is logged with
// the failed address and its message is shown as a toast (the backend's refusal text, for a refusal).
package com.drake.net.scope

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.Utils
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
        val message = e.message
        if (!message.isNullOrBlank()) Handler(Looper.getMainLooper()).post { Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show() }
    }
}
