package com.jalletia.jetpack.chat.base.model

/**
 * 群成员资料
 */
data class GroupMemberProfile(
    val detail: PersonProfile,
)
