/*
 * Collects server state changes: Logout and UserSigExpired both send the activity to its login
 * page, while every other state is ignored.
 */
package com.jalletia.jetpack.chat.im.ui

import com.jalletia.jetpack.chat.base.model.ServerState
import kotlinx.coroutines.flow.FlowCollector

internal class ServerStateCollector(
    private val activity: MainActivity
) : FlowCollector<ServerState> {
    override suspend fun emit(value: ServerState) {
        when (value) {
            ServerState.Logout,
            ServerState.UserSigExpired -> {
                activity.navToLoginPage()
            }
            else -> {
                // ignore
            }
        }
    }
}
