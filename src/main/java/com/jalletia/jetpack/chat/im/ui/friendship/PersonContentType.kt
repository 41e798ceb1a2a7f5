/*
 * Gives every person profile the same content type, the string "friend".
 */
package com.jalletia.jetpack.chat.im.ui.friendship

import com.jalletia.jetpack.chat.base.model.PersonProfile

object PersonContentType : (PersonProfile) -> Any? {
    override fun invoke(it: PersonProfile): Any = "friend"
}
