/*
 * Forwards each server state to the view model's state flow, and asks for data again whenever the
 * state is ConnectSuccess.
 */
package com.jalletia.jetpack.chat.im.ui.logic

import com.jalletia.jetpack.chat.base.model.ServerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 监听与IM服务器的连接状态
 */
internal class ServerStateCollector(private val viewModel: MainViewModel) : FlowCollector<ServerState> {
    override suspend fun emit(value: ServerState) {
        viewModel._serverConnectState.emit(value)
        if (value == ServerState.ConnectSuccess)
            viewModel.requestData()
    }
}
