/*
 * Sets the like state from the passed value, keeping isLike and history.isLiked in step: "Y" for
 * true, "N" for false.
 */
package com.jalletia.jetpack.pages.home

import androidx.compose.runtime.MutableState
import com.jalletia.jetpack.pages.user.History
import kotlin.jvm.functions.Function1

class TaHistoryLikeToggle(
    private val history: History,
    private val isLike: MutableState<Boolean>,
): Function1<Boolean, Unit> {

    override fun invoke(isLiked: Boolean) {
        isLike.value = isLiked
        history.isLiked = if (isLiked) "Y" else "N"
    }
}
