package com.jalletia.jetpack.chat.im.provider

import android.app.Application
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.jalletia.jetpack.chat.im.ui.logic.AppTheme

/**
 * 应用主题，保存在 SharedPreferences 中；appTheme 是 Compose 状态，切换后界面随之重组
 */
object AppThemeProvider {

    private const val PREFERENCES_NAME = "AppThemeProvider"

    private const val KEY_APP_THEME = "keyAppTheme"

    private lateinit var application: Application

    var appTheme by mutableStateOf(AppTheme.Light)
        private set

    fun init(application: Application) {
        this.application = application
        val saved = preferences().getString(KEY_APP_THEME, null)
        appTheme = AppTheme.values().firstOrNull { it.name == saved } ?: AppTheme.Light
    }

    fun onAppThemeChanged(appTheme: AppTheme) {
        preferences().edit().putString(KEY_APP_THEME, appTheme.name).apply()
        this.appTheme = appTheme
    }

    private fun preferences() = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
}
