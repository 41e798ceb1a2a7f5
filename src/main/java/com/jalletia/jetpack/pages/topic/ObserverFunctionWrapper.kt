/*
 * Adapts a `(T) -> Unit` lambda to the lifecycle `Observer` interface, so that wrappers around the
 * same lambda are equal and hash alike.
 */
package com.jalletia.jetpack.pages.topic

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionWrapper<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate() = function // 获得函数
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            // Equal only to another Observer that is also a FunctionAdapter wrapping an equal
            // function.
            getFunctionDelegate() == other.getFunctionDelegate()
        else
            false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
