package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.ext.lastClickTime
class ChatPageBottomBarGiftClickListener constructor(
    private var thisSingleClick: View,
    private var time: Long,
    private var chatViewModel: ChatViewModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Debounce is keyed on thisSingleClick, not the clicked view. Clicks within time ms are
        // ignored unless it is Checkable.
        if (currentTime - thisSingleClick.lastClickTime > time || thisSingleClick is Checkable) {
            thisSingleClick.lastClickTime = currentTime
            // Throws ClassCastException unless thisSingleClick is an ImageView.
            val mIvGift = thisSingleClick as ImageView
            chatViewModel.onInputSelectorChanged(InputSelector.Gift)
        }
    }
}
