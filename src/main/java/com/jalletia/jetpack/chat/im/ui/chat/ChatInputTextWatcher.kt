/*
 * Switches the chat bar between its idle buttons and the send button as the EditText empties and
 * fills. This only happens while ChatViewModel is not in voice mode.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.util.util.visibleOrGone

class ChatInputTextWatcher(
    private val chatViewModel: ChatViewModel,
    private val etName: EditText,
    private val mIvEmoji: ImageView,
    private val mIvOther: ImageView,
    private val mIvIcon: ImageView,
    private val mIvCamera: ImageView,
    private val tvSend: TextView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // ExternalStorageVoiceEnabler and VoiceInputEnabler set isShowVioce to true before hiding
        // the text controls, so edits in voice mode do not bring those controls back.
        if(!chatViewModel.isShowVioce){
            // Reads etName rather than s. For example, typing one character shows tvSend and hides
            // the more, voice and camera buttons, and deleting back to empty reverses that.
            if (etName.text.toString().isEmpty()) {
                //et中没有数据，显示表情、更多、语音、相机，隐藏发送
                mIvEmoji.visibleOrGone(true)
                mIvOther.visibleOrGone(true)
                mIvIcon.visibleOrGone(true)
                mIvCamera.visibleOrGone(true)
                tvSend.visibleOrGone(false)
            } else {
                //et中有字符显示表情、发送，隐藏其他控件
                mIvEmoji.visibleOrGone(true)
                mIvOther.visibleOrGone(false)
                mIvIcon.visibleOrGone(false)
                mIvCamera.visibleOrGone(false)
                tvSend.visibleOrGone(true)
            }
        }

    }

}
