package com.jalletia.jetpack.pages.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The user shown in the big picture viewer: who, whether we are friends (isFollow "Y"), whether
 * they like me (isLiked), their label, avatar and nickname.
 */
@Parcelize
data class UserStoryVOS(
    val userId: String? = null,
    val isFollow: String? = null,
    val isLiked: String? = null,
    val personalLabel: String? = null,
    val avatar: String? = null,
    val nickname: String? = null,
) : Parcelable
