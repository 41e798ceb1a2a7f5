/*
 * Turns a finished RecordButton recording into one ChatViewModel message, either voice or text.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.util.voice.RecordButton
import com.blankj.utilcode.util.FileUtils
class VoiceRecordFinishedListener(private val chatViewModel: ChatViewModel) :
    RecordButton.OnFinishedRecordListener {
    override fun onFinishedRecord(
        path: String?,
        resTime: Int,
        recordTextView: String?
    ) {
        // A non-empty recordTextView is sent as text and path is ignored. Otherwise path is sent
        // with resTime only when it is non-empty and the file exists, and nothing is sent if not.
        if (recordTextView.isNullOrEmpty()) {

            if (!path.isNullOrEmpty() && FileUtils.isFileExists(path)) {
                //注意，这里要先判断一次文件是否是真正的存在
                chatViewModel.sendSoundMessage(path, resTime)
            }
        } else {
            chatViewModel.sendTextMessage(recordTextView)
        }

    }
}
