package com.jalletia.jetpack.pages.user

import android.graphics.Rect
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the big picture viewer opens on: the picture's position, the rect it grows from, and the
 * user whose pictures they are.
 */
@Parcelize
data class BigPicBean(
    val position: Int,
    val rect: Rect,
    val userStory: UserStoryVOS,
) : Parcelable
