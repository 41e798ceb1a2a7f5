package com.jalletia.jetpack.model

/** The avatar's review: [avatarAuditStatus] and, when [showTips], the reason to show. */
data class AvatarStatus(
    val showTips: Boolean = false,
    val avatarAuditStatus: String? = null,
    val avatarRejectReason: String? = null
)
