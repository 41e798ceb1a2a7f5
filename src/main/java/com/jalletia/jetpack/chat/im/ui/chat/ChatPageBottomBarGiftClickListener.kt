package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.ext.lastClickTime
class ChatPageBottomBarGiftClickListener constructor(
    private var singleClickView: View,
    private var time: Long,
    private var chatViewModel: ChatViewModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Debounce is keyed on singleClickView, not the clicked view. Clicks within time ms are
        // ignored unless it is Checkable.
        if (currentTime - singleClickView.lastClickTime > time || singleClickView is Checkable) {
            singleClickView.lastClickTime = currentTime
            // Throws ClassCastException unless singleClickView is an ImageView.
            val mIvGift = singleClickView as ImageView
            chatViewModel.onInputSelectorChanged(InputSelector.Gift)
        }
    }
}
