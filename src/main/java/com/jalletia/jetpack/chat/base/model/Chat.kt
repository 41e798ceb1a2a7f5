/*
 * Parcelable sealed chat target, either a group or a private chat, each identified only by its id.
 */
package com.jalletia.jetpack.chat.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Chat(open val id : String) : Parcelable {
    @Parcelize
    class GroupChat(override val id: String) : Chat(id)

    @Parcelize
    class PrivateChat(override val id: String) : Chat(id)

}
