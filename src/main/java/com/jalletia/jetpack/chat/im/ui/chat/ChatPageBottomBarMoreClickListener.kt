/*
 * Toggles the chat page's "more" panel on a debounced click. If mRLOperate is showing, the click
 * hides it and restores the open icon. Otherwise it clears focus and hides the soft keyboard in
 * both the view system and Compose, sets gift, audio and video entries by chat type, tells the
 * view model MORE, then shows the panel with a close icon.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.blankj.utilcode.util.KeyboardUtils
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.util.util.visibleOrGone

class ChatPageBottomBarMoreClickListener constructor(
    private var singleClickView: View,
    private var time: Long,
    private  var mRLOperate: RelativeLayout,
    private  var mIvOther: ImageView,
    private  var etName: EditText,
    private  var currentInputSelector: InputSelector,
    private  var chatViewModel: ChatViewModel,
    private  var mIvGift: ImageView,
    private  var mTvGift: TextView,
    private  var mIvAudioConnect: ImageView,
    private  var mTvAudioConnect: TextView,
    private  var mIvVideoConnect: ImageView,
    private  var mTvVideoConnect: TextView,
    private val focusManager: FocusManager,
    private val softwareKeyboardController: SoftwareKeyboardController?
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Acts only when more than time ms have passed since the last accepted click on
        // singleClickView, and a Checkable view always passes. With time 500, clicks at 1000, 1300
        // and 1600 act at 1000 and 1600.
        if (currentTime - singleClickView.lastClickTime > time || singleClickView is Checkable) {
            singleClickView.lastClickTime = currentTime
            // Throws ClassCastException unless singleClickView is an ImageView.
            val clickedView = singleClickView as ImageView
            // 收起或者打开更多
            if (mRLOperate.visibility == View.VISIBLE) {
                mRLOperate.visibleOrGone(false)
                mIvOther.setImageResource(R.drawable.icon_other_operate)
            } else {
                // Skipped when there is no current Activity; the Compose keyboard controller below
                // is a second route to hiding it.
                KtxActivityManger.currentActivity?.let { KeyboardUtils.hideSoftInput(it) }
                etName.clearFocus()

                // Changes only this listener's own copy; the view model is told separately below.
                currentInputSelector = InputSelector.EMOJI

                // Chats whose id starts with "s_" hide all six gift, audio and video views, and
                // any other chat shows them, so each opening resets them.
                if (chatViewModel.chat.id.startsWith("s_")) {
                    mIvGift.visibleOrGone(false)
                    mTvGift.visibleOrGone(false)
                    mIvAudioConnect.visibleOrGone(false)
                    mTvAudioConnect.visibleOrGone(false)
                    mIvVideoConnect.visibleOrGone(false)
                    mTvVideoConnect.visibleOrGone(false)
                } else {
                    mIvGift.visibleOrGone(true)
                    mTvGift.visibleOrGone(true)
                    mIvAudioConnect.visibleOrGone(true)
                    mTvAudioConnect.visibleOrGone(true)
                    mIvVideoConnect.visibleOrGone(true)
                    mTvVideoConnect.visibleOrGone(true)
                }

                // force = true clears Compose focus even if the focused element would keep it.
                focusManager.clearFocus(force = true)
                softwareKeyboardController?.hide()
                chatViewModel.onInputSelectorChanged(InputSelector.MORE)
                mRLOperate.visibleOrGone(true)
                mIvOther.setImageResource(R.drawable.icon_other_close)
            }
        }
    }
}
