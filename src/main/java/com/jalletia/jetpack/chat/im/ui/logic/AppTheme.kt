package com.jalletia.jetpack.chat.im.ui.logic

/**
 * 应用主题，按声明顺序轮流切换
 */
enum class AppTheme {
    Light,
    Dark,
}
