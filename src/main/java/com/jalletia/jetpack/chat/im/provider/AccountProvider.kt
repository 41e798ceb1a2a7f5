package com.jalletia.jetpack.chat.im.provider

import android.app.Application
import android.content.Context

/**
 * 记录最近一次登录 IM 的用户，供登录页预填；退出登录后不再自动登录
 */
object AccountProvider {

    private const val PREFERENCES_NAME = "AccountProvider"

    private const val KEY_LAST_LOGIN_USER_ID = "keyLastLoginUserId"

    private const val KEY_AUTO_LOGIN = "keyAutoLogin"

    private lateinit var application: Application

    /**
     * The id of the last user who logged in; empty when nobody has.
     */
    val lastLoginUserId: String
        get() = preferences().getString(KEY_LAST_LOGIN_USER_ID, null) ?: ""

    /**
     * True after a login until the user logs out.
     */
    val canAutoLogin: Boolean
        get() = preferences().getBoolean(KEY_AUTO_LOGIN, false)

    fun init(application: Application) {
        this.application = application
    }

    fun onUserLogin(userId: String) {
        preferences().edit()
            .putString(KEY_LAST_LOGIN_USER_ID, userId)
            .putBoolean(KEY_AUTO_LOGIN, true)
            .apply()
    }

    /**
     * Keeps the last user id for the login page, but ends auto login.
     */
    fun onUserLogout() {
        preferences().edit().putBoolean(KEY_AUTO_LOGIN, false).apply()
    }

    private fun preferences() = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
}
