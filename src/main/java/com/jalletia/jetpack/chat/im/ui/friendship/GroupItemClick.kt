/*
 * Click callback that passes its fixed group profile to the page view state's group-item handler
 * each time it runs.
 */
package com.jalletia.jetpack.chat.im.ui.friendship

import com.jalletia.jetpack.chat.base.model.GroupProfile
import com.jalletia.jetpack.chat.im.ui.friendship.logic.FriendshipPageViewState

class GroupItemClick(private val pageViewState: FriendshipPageViewState, private val profile: GroupProfile) :
    Function0<Unit> {
    override fun invoke() {
        pageViewState.onClickGroupItem(profile)
    }
}
