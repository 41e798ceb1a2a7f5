/*
 * Supplies the lazy-list content for one friend row: the entry at the given index is treated as a
 * person profile and drawn with a click handler bound to the page state.
 */
package com.jalletia.jetpack.chat.im.ui.friendship

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalletia.jetpack.chat.base.model.PersonProfile
import com.jalletia.jetpack.chat.im.ui.friendship.logic.FriendshipPageViewState

/**
 * Renders the friend entry at the given index of the lazy list.
 */
class FriendshipItemContent(
    private val items: List<Any?>,
    private val pageViewState: FriendshipPageViewState
)  {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The entry at index must exist and be a PersonProfile, or this cast throws.
        val item = items[index] as PersonProfile
        FriendItem(scope, item, PersonItemClick(pageViewState, item))
    }
}
