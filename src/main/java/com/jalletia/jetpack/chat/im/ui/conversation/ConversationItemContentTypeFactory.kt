/*
 * Turns a per-conversation content-type function into an index-based one over a fixed list.
 */
package com.jalletia.jetpack.chat.im.ui.conversation

import com.jalletia.jetpack.chat.base.model.Conversation

class ConversationItemContentTypeFactory(
    private val contentType: (conv: Conversation) -> Any?,
    private val items: List<Conversation>
) : (Int) -> Any?  {
    override fun invoke(index: Int): Any? {
        // Out-of-range indexes throw, because items is indexed directly.
        val conversation = items[index]
        return contentType.invoke(conversation)

    }
}
