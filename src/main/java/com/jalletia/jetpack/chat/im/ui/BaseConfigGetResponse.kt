package com.jalletia.jetpack.chat.im.ui

/**
 * 公共配置：配置项列表
 */
class BaseConfigGetResponse : ArrayList<BaseConfigGetResponseItem>()
