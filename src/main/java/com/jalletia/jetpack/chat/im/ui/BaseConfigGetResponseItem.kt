package com.jalletia.jetpack.chat.im.ui

/**
 * 一项平台配置
 */
data class BaseConfigGetResponseItem(
    val configKey: String? = null,
    val configName: String? = null,
    val configValue: String? = null,
)
