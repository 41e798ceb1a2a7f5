package com.jalletia.jetpack.pages.home

import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.pages.message.tui.bean.ConversationInfo
import com.jalletia.jetpack.view.pop.UnDeleteFriendPop
import com.lxj.xpopup.interfaces.SimpleCallback

internal class UnDeleteFriendPopCallback(
    private val unDeleteFriendPop: UnDeleteFriendPop,
    private val fragment: MessageFragment,
    private val info: ConversationInfo
) : SimpleCallback() {
    /**
     * The listener is attached when the popup is created, so it exists before the user can tap
     * delete.
     */
    override fun onCreated(popupView: BasePopupView?) {
        unDeleteFriendPop.setOnUnDeleteFriendSubmitListener(object :
            UnDeleteFriendPop.OnUnDeleteFriendListener {
            override fun onDeleteClick() {
                // Deletion goes through the view model by id, not through the list.
                fragment.conversationViewModel.deleteConversation(info.id)
            }
        })
    }
}
