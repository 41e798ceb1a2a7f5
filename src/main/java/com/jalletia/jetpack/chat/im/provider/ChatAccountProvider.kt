package com.jalletia.jetpack.chat.im.provider

import android.app.Application
import com.jalletia.jetpack.chat.base.model.ActionResult
import com.jalletia.jetpack.chat.base.model.PersonProfile
import com.jalletia.jetpack.chat.base.model.ServerState
import com.jalletia.jetpack.chat.proxy.utils.GenerateUserSig
import im.ImClient
import im.ImException
import im.ImListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * IM 账号：登录、退出、个人资料与连接状态，基于 IM 服务（ImClient）
 */
class ChatAccountProvider {

    private companion object {
        /** the IM's code for a signature that is invalid or expired */
        const val ERR_USER_SIG = 70001
    }

    private val emptyProfile = PersonProfile(id = "", faceUrl = "", nickname = "", remark = "")

    private val _personProfile = MutableStateFlow(emptyProfile)

    val personProfile: StateFlow<PersonProfile> = _personProfile

    private val _serverConnectState = MutableStateFlow(ServerState.Connecting)

    val serverConnectState: StateFlow<ServerState> = _serverConnectState

    fun init(application: Application) {
        ImClient.init(GenerateUserSig.SDKAPPID)
        ImClient.addListener(object : ImListener {
            override fun onKickedOffline() {
                _serverConnectState.value = ServerState.KickedOffline
            }
        })
    }

    /**
     * Logs [userId] in to the IM with a signature made for it.
     */
    suspend fun login(userId: String): ActionResult {
        _serverConnectState.value = ServerState.Connecting
        return try {
            ImClient.login(userId, GenerateUserSig.genUserSig(userId))
            _serverConnectState.value = ServerState.ConnectSuccess
            refreshPersonProfile()
            ActionResult.Success
        } catch (e: ImException) {
            _serverConnectState.value =
                if (e.code == ERR_USER_SIG) ServerState.UserSigExpired else ServerState.ConnectFailed
            ActionResult.Failed(e.desc)
        }
    }

    suspend fun logout(): ActionResult {
        ImClient.logout()
        _personProfile.value = emptyProfile
        _serverConnectState.value = ServerState.Logout
        return ActionResult.Success
    }

    /**
     * Does nothing while no user is logged in.
     */
    fun refreshPersonProfile() {
        if (ImClient.loginUser == null) {
            return
        }
        _personProfile.value = ImClient.selfProfile().toPersonProfile()
    }
}
