/*
 * Uses the person profile's id as its lazy list item key.
 */
package com.jalletia.jetpack.chat.im.ui.friendship

import com.jalletia.jetpack.chat.base.model.PersonProfile

object PersonIdKey : (PersonProfile) -> Any {
    override fun invoke(it: PersonProfile): Any = it.id
}
