/*
 * Handler bound to a LifecycleOwner: it registers itself on construction and, on ON_DESTROY, drops
 * every queued message and callback, then unregisters.
 */
package com.jalletia.jetpack.base.lifecycle

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class KtxHandler(private val lifecycleOwner: LifecycleOwner, callback: Handler.Callback) :
        Handler(callback), LifecycleObserver {
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // A null token matches all pending entries.
        this.removeCallbacksAndMessages(null)
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
