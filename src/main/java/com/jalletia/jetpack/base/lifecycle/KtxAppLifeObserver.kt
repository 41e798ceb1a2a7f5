/*
 * Process-wide singleton that tracks app visibility in a BooleanLiveData: ON_START writes true,
 * ON_STOP writes false, and isForeground() returns the current holder.
 */
package com.jalletia.jetpack.base.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jalletia.jetpack.livedata.BooleanLiveData

object KtxAppLifeObserver : LifecycleObserver {

    private var isForeground = BooleanLiveData()

    /**
     * Replacing the holder means observers of the previous instance stop receiving later updates.
     */
    fun setForeground(value : BooleanLiveData){
        isForeground = value
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onBackground() {
        isForeground.value = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onForeground() {
        isForeground.value = true
    }
    fun isForeground():BooleanLiveData{
        return isForeground
    }
}
