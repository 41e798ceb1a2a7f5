package com.jalletia.jetpack.chat.im.provider

import android.app.Application
import android.content.Context

/**
 * 记录最近一次登录 IM 的用户，供登录页预填；退出登录后清除
 */
object AccountProvider {

    private const val PREFERENCES_NAME = "AccountProvider"

    private const val KEY_LAST_LOGIN_USER_ID = "keyLastLoginUserId"

    private lateinit var application: Application

    /**
     * The id of the user who logged in last; empty when nobody has, or after a logout.
     */
    val lastLoginUserId: String
        get() = preferences().getString(KEY_LAST_LOGIN_USER_ID, null) ?: ""

    fun init(application: Application) {
        this.application = application
    }

    fun onUserLogin(userId: String) {
        preferences().edit().putString(KEY_LAST_LOGIN_USER_ID, userId).apply()
    }

    fun onUserLogout() {
        preferences().edit().remove(KEY_LAST_LOGIN_USER_ID).apply()
    }

    private fun preferences() = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
}
