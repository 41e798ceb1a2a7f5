/*
 * Inflates chat_emoji_msg, the same layout EmojiImageMessageFactory uses, without a parent view.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jalletia.jetpack.R

object ImageDetailMessageFactory: (Context) -> View {
    override fun invoke(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.chat_emoji_msg,null)
    }
}
