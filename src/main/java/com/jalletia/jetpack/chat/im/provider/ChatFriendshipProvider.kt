package com.jalletia.jetpack.chat.im.provider

import com.jalletia.jetpack.chat.base.model.ActionResult
import com.jalletia.jetpack.chat.base.model.PersonProfile
import im.ImClient
import im.ImException
import im.ImListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * IM 好友关系，基于 IM 服务（ImClient）；IM 通知好友变化时自动刷新
 */
class ChatFriendshipProvider {

    private val _friendList = MutableStateFlow<List<PersonProfile>>(emptyList())

    val friendList: StateFlow<List<PersonProfile>> = _friendList

    init {
        ImClient.addListener(object : ImListener {
            override fun onFriendListChanged() {
                refreshFriendList()
            }
        })
    }

    /**
     * Does nothing while no user is logged in.
     */
    fun refreshFriendList() {
        if (ImClient.loginUser == null) {
            return
        }
        _friendList.value = ImClient.friends().map { it.toPersonProfile() }
    }

    /**
     * The profile of [friendUserId], or null while no user is logged in.
     */
    suspend fun getFriendProfile(friendUserId: String): PersonProfile? {
        if (ImClient.loginUser == null) {
            return null
        }
        return ImClient.usersInfo(listOf(friendUserId)).first().toPersonProfile()
    }

    suspend fun addFriend(friendUserId: String): ActionResult =
        try {
            ImClient.addFriend(friendUserId)
            ActionResult.Success
        } catch (e: ImException) {
            ActionResult.Failed(e.desc)
        }

    fun clear() {
        _friendList.value = emptyList()
    }
}
