/*
 * Removes a global layout listener from its view tree observer when a Compose disposable effect
 * ends, reading both from Ref holders only at dispose time.
 */
package com.jalletia.jetpack.pages.user

import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref

/**
 * `onDispose { viewTreeObserver.removeOnGlobalLayoutListener(listener) }`
 */
internal class GlobalLayoutListenerDisposer(
    private val viewTreeObserver: Ref.ObjectRef<Any?>,
    private val listener: Ref.ObjectRef<Any?>
) : DisposableEffectResult {
    /**
     * Both casts throw if the holders do not contain these types by then.
     */
    override fun dispose() {
        (viewTreeObserver.element as ViewTreeObserver).removeOnGlobalLayoutListener(listener.element as ViewTreeObserver.OnGlobalLayoutListener)
    }
}
