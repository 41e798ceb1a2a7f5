/*
 * Groups a feed list and its scroll state with an info-dialog flag and callbacks to show or hide
 * it.
 */
package com.jalletia.jetpack.pages.message.model

import androidx.compose.foundation.lazy.LazyListState

import com.jalletia.jetpack.model.Feed

data class PraiseViewStatue(
    val listState: LazyListState,
    val praiseList: List<Feed>,
    var showInfoDialog: Boolean,
    var onDisMiss: () -> Unit,
    var onShow: () -> Unit
)
