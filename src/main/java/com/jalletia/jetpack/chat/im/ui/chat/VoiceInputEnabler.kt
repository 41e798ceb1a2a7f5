/*
 * Handles the audio media permission result that RecordPermissionRequester asks for outside SDK 26
 * to 28. A grant switches the chat bar from text entry to the record button, using the same steps
 * as ExternalStorageVoiceEnabler.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.blankj.utilcode.util.KeyboardUtils
import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.util.voice.RecordButton
import unnamed.ToastUtil

/**
 * @des 点击语音输入按钮处理逻辑
 */
class VoiceInputEnabler(
    private val chatViewModel: ChatViewModel,
    private val currentInputSelector: InputSelector,
    private val focusManager: FocusManager,
    private val softwareKeyboardController: SoftwareKeyboardController?,
    private val etName: EditText,
    private val tvSend: TextView,
    private val mIvEmoji: ImageView,
    private val mIvOther: ImageView,
    private val mRLOperate: RelativeLayout,
    private val anchorView: View,
    private val mTvRecordHint: RecordButton,
    private val mIvIcon: ImageView
) : (Boolean) -> Unit {
    /**
     * allGranted is the audio media permission result; a denial only shows a toast and voice mode
     * stays off.
     */
    override fun invoke(allGranted: Boolean) {
        if (allGranted) {
            //授权成功，表名当前有语音录入
            chatViewModel.isShowVioce = true
            // Checks the selector captured at construction. When it was EMOJI, focus and the
            // Compose keyboard are dropped and ChatViewModel is reset to NONE.
            if (currentInputSelector == InputSelector.EMOJI) {
                focusManager.clearFocus(true)
                softwareKeyboardController?.hide()
                chatViewModel.onInputSelectorChanged(InputSelector.NONE)
            }
            // Hides the text-entry views. Because isShowVioce is already true,
            // ChatInputTextWatcher will not restore them when the text changes.
            etName.visibleOrGone(false)//输入框
            tvSend.visibleOrGone(false)//发送文本消息
            mIvEmoji.visibleOrGone(false)//表情
            mIvOther.visibleOrGone(false)//发送其他消息更多
            mRLOperate.visibleOrGone(false)
            // Also hides the keyboard through the View system, whatever the selector was.
            KeyboardUtils.hideSoftInput(anchorView)
            mTvRecordHint.visibleOrGone(true)//录音
            // mIvIcon is the same view that ChatInputTextWatcher shows or hides in text mode.
            mIvIcon.setImageResource(R.drawable.input_text)
        } else ToastUtil.show("文件权限未授予,无法使用该功能")
    }
}
