/*
 * Inflates include_chat_nomoney detached from any parent; attachToRoot is false and there is no
 * root to attach to.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jalletia.jetpack.R

object NoMoneyMessageFactory: (Context) -> View {
    override fun invoke(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.include_chat_nomoney,null,false)
    }
}
