/*
 * A comment user's profile, with every field nullable, serializable via kotlinx.serialization and
 * Parcelable for passing between Android components.
 */
package com.jalletia.jetpack.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CommentUserInfo(
    val avatar: String?,
    val nickname: String?,
    val sex: Int?,
    val userId: Int?,
    val vipType: String?,
    val isAuthor : Int?
) : Parcelable
