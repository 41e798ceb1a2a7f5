/*
 * Feeds each server connection state from the account provider into a ServerStateCollector for
 * this view model.
 */
package com.jalletia.jetpack.chat.im.ui.logic

internal class ServerConnectWatcher(private val viewModel: MainViewModel) {
    suspend fun run() {
        ComposeChat.accountProvider.serverConnectState.collect(ServerStateCollector(viewModel))
    }
}
