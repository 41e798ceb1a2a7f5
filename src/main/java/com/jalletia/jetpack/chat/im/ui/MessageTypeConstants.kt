package com.jalletia.jetpack.chat.im.ui

/**
 * 应用内消息（ImMessageEntity）的类型
 */
object MessageTypeConstants {

    /** 平台公告 */
    const val PT_GG = 1
}
