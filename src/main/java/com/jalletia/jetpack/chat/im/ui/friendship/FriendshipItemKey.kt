package com.jalletia.jetpack.chat.im.ui.friendship

/**
 * Index must be within items. The lazy list's item count must not exceed items.size.
 */
class FriendshipItemKey(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
