/*
 * Click callback that passes its fixed person profile to the page view state's friend-item handler
 * each time it runs.
 */
package com.jalletia.jetpack.chat.im.ui.friendship

import com.jalletia.jetpack.chat.base.model.PersonProfile
import com.jalletia.jetpack.chat.im.ui.friendship.logic.FriendshipPageViewState

class PersonItemClick(private val pageViewState: FriendshipPageViewState, private val profile: PersonProfile) :
    Function0<Unit> {
    override fun invoke() {
        pageViewState.onClickFriendItem(profile)
    }
}
