/*
 * Callback that closes a menu by writing false into its shared expanded state.
 */
package com.jalletia.jetpack.chat.im.ui.conversation

import androidx.compose.runtime.MutableState

internal class ConversationItemCloseMenu(
    private val menuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
    }
}
