/*
 * Inflates item_add_friend_apply for the given Context. With a null root, the layout's own root
 * layout params are not applied.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jalletia.jetpack.R

object AddFriendApplyMessageFactory: (Context) -> View {
    override fun invoke(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.item_add_friend_apply,null)
    }
}
