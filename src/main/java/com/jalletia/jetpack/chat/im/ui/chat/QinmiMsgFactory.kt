/*
 * Inflates item_msg_qinmi unattached and without parent layout params; each call returns a new
 * view.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jalletia.jetpack.R

object QinmiMsgFactory: (Context) -> View {
    override fun invoke(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.item_msg_qinmi,null,false)
    }
}
