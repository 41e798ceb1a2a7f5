/*
 * Lowercases the cached user's id when both the user and the id exist; a null user or id skips the
 * call.
 */
package com.jalletia.jetpack.chat.im.ui.logic

import com.jalletia.jetpack.util.CacheUtil

/**
 * 计算当前用户ID的小写形式，结果未被使用
 */
internal class UserIdNormalizer {
    fun run() {
        CacheUtil.user?.let {
            it.id?.lowercase()
        }
    }
}
