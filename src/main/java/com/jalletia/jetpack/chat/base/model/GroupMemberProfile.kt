package com.jalletia.jetpack.chat.base.model

/**
 * 群成员资料
 *
 * @param role "owner", "admin" or "member"
 */
data class GroupMemberProfile(
    val detail: PersonProfile,
    val role: String,
)
