/*
 * Turns a per-conversation key function into an index-based one by reading the conversation at
 * that list position.
 */
package com.jalletia.jetpack.chat.im.ui.conversation

import com.jalletia.jetpack.chat.base.model.Conversation

class ConversationItemKeyFactory(
    private val key: (conv: Conversation) -> Any,
    private val items: List<Conversation>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val conversation = items[index]
        return key.invoke(conversation)
    }
}
