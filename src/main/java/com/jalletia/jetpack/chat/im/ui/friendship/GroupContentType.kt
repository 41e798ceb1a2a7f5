/*
 * Gives every group profile the same content type, the string "Group".
 */
package com.jalletia.jetpack.chat.im.ui.friendship

import com.jalletia.jetpack.chat.base.model.GroupProfile

object GroupContentType : (GroupProfile) -> Any? {
    override fun invoke(it: GroupProfile): Any = "Group"
}
