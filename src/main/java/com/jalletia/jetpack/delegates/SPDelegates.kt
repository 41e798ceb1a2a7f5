/*
 * Reads and writes of a delegated property both go to SPUtils under the one key given here, so the
 * property's name is never used as the key.
 */
package com.jalletia.jetpack.delegates

import com.jalletia.jetpack.util.SPUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * @Description ：使用委託讀寫SharedPreferences，減少重複代碼
 */
class SPDelegates<T>(
    private val key: String,
    private val defaultValue: T
) : ReadWriteProperty<Any?, T> { //自定義一個委託

    @Suppress("UNCHECKED_CAST")
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // defaultValue is passed along to SPUtils.getValue together with the key.
        return SPUtils.getValue(key, defaultValue)
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        SPUtils.putValue(key, value)
    }

}
