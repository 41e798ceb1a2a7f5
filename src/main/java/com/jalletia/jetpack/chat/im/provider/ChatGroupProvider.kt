package com.jalletia.jetpack.chat.im.provider

import com.jalletia.jetpack.chat.base.model.ActionResult
import com.jalletia.jetpack.chat.base.model.GroupProfile
import im.ImClient
import im.ImException
import im.ImGroup
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * IM 群组，基于 IM 服务（ImClient）
 */
class ChatGroupProvider {

    private val _joinedGroupList = MutableStateFlow<List<GroupProfile>>(emptyList())

    val joinedGroupList: StateFlow<List<GroupProfile>> = _joinedGroupList

    private fun ImGroup.toProfile() = GroupProfile(id = id, faceUrl = faceUrl, name = name)

    /**
     * Does nothing while no user is logged in.
     */
    fun refreshJoinedGroupList() {
        if (ImClient.loginUser == null) {
            return
        }
        _joinedGroupList.value = ImClient.joinedGroups().map { it.toProfile() }
    }

    suspend fun getGroupInfo(groupId: String): GroupProfile? = ImClient.group(groupId)?.toProfile()

    suspend fun joinGroup(groupId: String): ActionResult =
        try {
            ImClient.joinGroup(groupId)
            ActionResult.Success
        } catch (e: ImException) {
            ActionResult.Failed(e.desc)
        }

    fun clear() {
        _joinedGroupList.value = emptyList()
    }
}
