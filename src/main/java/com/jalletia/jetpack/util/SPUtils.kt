/*
 * Exposes the default MMKV store as a typed key-value helper: putValue picks a typed put from the
 * value's runtime class, and getValue picks a typed get from the default's class, so writes and
 * reads of a key must use the same type.
 */
package com.jalletia.jetpack.util

import android.annotation.SuppressLint
import com.tencent.mmkv.MMKV

object SPUtils {
    private val SP = MMKV.defaultMMKV()
    fun getSP(): MMKV {
        return SP
    }

    @SuppressLint("CommitPrefEdits")
    fun <T> putValue(name: String, value: T) {
        val edit = SP.edit()
        when (value) {
            is Long -> edit.putLong(name, value)
            is String -> edit.putString(name, value)
            is Int -> edit.putInt(name, value)
            is Boolean -> edit.putBoolean(name, value)
            is Float -> edit.putFloat(name, value)
            else -> throw IllegalArgumentException("This type can't be saved into Preferences")
        }.apply()
    }

    fun <T> getValue(name: String, default: T): T {
        val res: Any = when (default) {
            is Long -> SP.getLong(name, default)
            is String -> SP.getString(name, default)?:""
            is Int -> SP.getInt(name, default)
            is Boolean -> SP.getBoolean(name, default)
            is Float -> SP.getFloat(name, default)
            else -> throw IllegalArgumentException()
        }
        return res as T

    }
}
