/*
 * Inflates chat_emoji_msg with no parent view; ImageDetailMessageFactory inflates the same layout.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jalletia.jetpack.R

object EmojiImageMessageFactory: (Context) -> View {
    override fun invoke(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.chat_emoji_msg,null)
    }
}
