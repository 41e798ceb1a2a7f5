package com.jalletia.jetpack.chat.im.ui.friendship

/**
 * Maps a lazy list index to the content type of the item at that position. Index must be within
 * items. The lazy list's item count must not exceed items.size.
 */
class FriendshipItemContentType<T>(private val contentType:(T) -> Any?, private val items: List<T>) : (Int) -> Any? {
    /**
     * Same index rule as the key; a null content type is passed through.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
