/*
 * Uses the group profile's id as its lazy list item key.
 */
package com.jalletia.jetpack.chat.im.ui.friendship

import com.jalletia.jetpack.chat.base.model.GroupProfile

object GroupIdKey : (GroupProfile) -> Any {
    override fun invoke(it: GroupProfile): Any = it.id
}
