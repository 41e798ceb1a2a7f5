package com.jalletia.jetpack.pages.user

import androidx.compose.runtime.MutableState

/**
 * Submits the edited nick and collects the result with [NickChangeCollector].
 */
internal suspend fun changeNickAction(
    viewModel: InproveInfoViewModel,
    userNick: MutableState<String>,
    isEdit: MutableState<Boolean>,
    nick: String
) {
    // Suspends until the flow completes, handing each result to the collector in turn.
    viewModel.changeNick(userNick.value).collect(
        NickChangeCollector(isEdit, userNick, viewModel, nick)
    )
}
