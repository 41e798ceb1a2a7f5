package com.jalletia.jetpack.pages.home

import androidx.lifecycle.lifecycleScope
import com.jalletia.jetpack.pages.message.tui.bean.ConversationInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ClearConversationLauncher(
    private val fragment: MessageFragment,
    private val info: ConversationInfo
) : () -> Job {
    /**
     * Removes the row from the list only; no server request is made, unlike
     * DeleteConversationLauncher.
     */
    override fun invoke() = fragment.lifecycleScope.launch {
        fragment.binding.mRVChat.deleteConversation(info)
    }
}
