/*
 * Holds one composable lambda that only calls SystemBarTheme, built once when the object is first
 * initialized.
 */
package com.jalletia.jetpack.chat.im.ui.base

import androidx.compose.runtime.Composable
import com.jalletia.jetpack.chat.im.ui.widgets.SystemBarTheme

// 单例Compose 对象
object ComposableSingletonsBaseActivityKt {
    internal val lambda1: @Composable () -> Unit = {
        SystemBarTheme()
    }
}
