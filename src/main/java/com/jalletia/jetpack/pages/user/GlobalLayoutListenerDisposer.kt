package com.jalletia.jetpack.pages.user

import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.Ref

/**
 * `onDispose { viewTreeObserver.removeOnGlobalLayoutListener(listener) }`
 */
internal class GlobalLayoutListenerDisposer(
    private val viewTreeObserver: Ref<Any?>,
    private val listener: Ref<Any?>
) : DisposableEffectResult {
    /**
     * Both refs must hold the observer and listener registered earlier, or the casts throw.
     */
    override fun dispose() {
        (viewTreeObserver.value as ViewTreeObserver).removeOnGlobalLayoutListener(listener.value as ViewTreeObserver.OnGlobalLayoutListener)
    }
}
