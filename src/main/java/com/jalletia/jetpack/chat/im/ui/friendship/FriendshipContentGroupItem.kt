/*
 * Renders the group profile at one lazy list position as a GroupItem, and wires its click to the
 * page view state.
 */
package com.jalletia.jetpack.chat.im.ui.friendship

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalletia.jetpack.chat.base.model.GroupProfile
import com.jalletia.jetpack.chat.im.ui.friendship.logic.FriendshipPageViewState

class FriendshipContentGroupItem(
    private val items: List<Any?>,
    private val pageViewState: FriendshipPageViewState,
) {
    // Renders the group profile at the given position of the lazy list
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // This cast throws if the element at this index is not a GroupProfile, so the index must
        // point at a group entry.
        val profile = items[index] as GroupProfile
        with(scope) {
            // A new GroupItemClick is built for each composition and holds this profile for the
            // click handler.
            GroupItem(this, profile, GroupItemClick(pageViewState, profile))
        }
    }
}
