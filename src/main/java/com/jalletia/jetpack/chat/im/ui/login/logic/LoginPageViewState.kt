package com.jalletia.jetpack.chat.im.ui.login.logic

/**
 * 登录页状态
 *
 * @param showPanel shows the login form
 * @param lastLoginUserId seeds the user id field
 */
data class LoginPageViewState(
    val showPanel: Boolean,
    val loading: Boolean,
    val lastLoginUserId: String,
)
