/*
 * Shared no-op callback for places that require a () -> Unit.
 */
package com.jalletia.jetpack.chat.im.ui.conversation

internal object ConversationItemEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
