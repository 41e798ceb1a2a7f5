/*
 * Inflates item_add_friend without a parent, so the caller attaches it and supplies layout params.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jalletia.jetpack.R

object AddFriendMessageFactory: (Context) -> View {
    override fun invoke(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.item_add_friend,null)
    }
}
