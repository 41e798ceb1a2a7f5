package com.jalletia.jetpack.pages.message

import kotlinx.serialization.Serializable

/**
 * The "who likes me" counts (/member/app/userMessage/whoLikeMeCount): everyone who liked me,
 * how many of them I have not looked at yet, and how many were active today.
 */
@Serializable
data class LikeMeCount(
    val total: Int = 0,
    val unreadCount: Int = 0,
    val activeCount: Int = 0,
)
