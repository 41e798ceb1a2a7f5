/*
 * Bundles the remark dialog's visibility, the profile it edits, and callbacks to close it or
 * submit a nullable remark.
 */
package com.jalletia.jetpack.chat.im.ui.friend.logic

import com.jalletia.jetpack.chat.base.model.PersonProfile

data class SetFriendRemarkDialogViewState(
    val visible: Boolean,
    val personProfile: PersonProfile,
    val dismissSetFriendRemarkDialog: () -> Unit,
    val setFriendRemark: (String?) -> Unit
)
