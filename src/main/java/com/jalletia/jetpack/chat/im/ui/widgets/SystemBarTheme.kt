package com.jalletia.jetpack.chat.im.ui.widgets

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import com.jalletia.jetpack.chat.im.provider.AppThemeProvider
import com.jalletia.jetpack.chat.im.ui.logic.AppTheme

/**
 * 状态栏与导航栏跟随应用主题：浅色主题用深色图标，深色主题用浅色图标
 */
@Composable
fun SystemBarTheme() {
    val view = LocalView.current
    val lightBars = AppThemeProvider.appTheme == AppTheme.Light
    if (!view.isInEditMode) {
        SideEffect {
            val window = (view.context as? Activity)?.window ?: return@SideEffect
            WindowCompat.getInsetsController(window, view).apply {
                isAppearanceLightStatusBars = lightBars
                isAppearanceLightNavigationBars = lightBars
            }
        }
    }
}
