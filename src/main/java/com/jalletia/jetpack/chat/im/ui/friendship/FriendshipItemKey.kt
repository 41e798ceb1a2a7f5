package com.jalletia.jetpack.chat.im.ui.friendship

/**
 * Maps a lazy list index to the key of the item at that position. Index must be within items.
 * The lazy list's item count must not exceed items.size.
 */
class FriendshipItemKey<T>(private val key:(T) -> Any, private val items: List<T>)  : (Int) -> Any  {
    /**
     * Index must be valid for the same items list the lazy list was sized from.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
