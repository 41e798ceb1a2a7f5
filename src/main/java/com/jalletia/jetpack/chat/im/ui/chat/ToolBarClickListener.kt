/*
 * Click listener for one chat toolbar entry that routes the click, by the model's type, to the
 * chat view model or to a popup. Clicks are throttled through the lastClickTime extension stored
 * on singleClickView, and Checkable views bypass the throttle. Types 1 and 3 switch the input
 * selector, 2 opens ChangeWxPop, 4 and 5 send a fixed emoji name, 6 asks for random text, and any
 * other type does nothing.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.content.Context
import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.ChatToolBarModel
import com.jalletia.jetpack.view.DrawableTextView
import com.jalletia.jetpack.view.pop.ChangeWxPop
import com.lxj.xpopup.XPopup

class ToolBarClickListener(
    private val singleClickView: View,
    private val time: Long,
    val chatToolBarModel: ChatToolBarModel,
    val chatViewModel: ChatViewModel,
    val context: Context,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - singleClickView.lastClickTime > time || singleClickView is Checkable) {
            singleClickView.lastClickTime = currentTimeMillis
            // This cast throws ClassCastException unless the view is a DrawableTextView.
            singleClickView as DrawableTextView
            when (chatToolBarModel.type) {
                1 -> {
                    chatViewModel.onInputSelectorChanged(InputSelector.Phone)
                }

                2 -> {
                    // The avatar falls back to the view model's own avatar when mUserInfo or its
                    // avatar is null.
                    XPopup.Builder(context).asCustom(
                        ChangeWxPop(
                            context,
                            chatViewModel.chat.id,
                            chatViewModel.mUserInfo?.avatar ?: chatViewModel.avatar
                        )
                    ).show()
                }

                3 -> {
                    chatViewModel.onInputSelectorChanged(InputSelector.Gift)
                }

                4 -> {
                    chatViewModel.sendNewEmoji("newemoji_04")
                }

                5 -> {
                    chatViewModel.sendNewEmoji("newemoji_03")
                }

                6 -> {
                    chatViewModel.getRandomText()
                }

            }
        }
    }
}
