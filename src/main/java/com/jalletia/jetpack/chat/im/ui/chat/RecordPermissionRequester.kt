/*
 * Chains the permission checks for voice input. After the record permission is granted, it asks
 * PermissonUtils for a second permission chosen by SDK level. It passes a handler that switches
 * the chat bar to recording, forwarding every constructor value unchanged. A denial only shows a
 * toast.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.util.voice.RecordButton
import unnamed.ToastUtil

class RecordPermissionRequester(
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
    override fun invoke(allGranted: Boolean) {
        if (allGranted) {
            // isM is true from SDK 26 (O) and isQ from SDK 29 (Q), so together they select SDK 26
            // to 28.
            val isM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            val isQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            // For example, SDK 28 asks for WRITE_EXTERNAL_STORAGE with
            // ExternalStorageVoiceEnabler. SDK 25 and SDK 33 both fall to the else branch and ask
            // for READ_MEDIA_AUDIO with VoiceInputEnabler.
            if (isM && !isQ)//android 8.0到android 9.0
                // The handler receives the currentInputSelector captured here, so its EMOJI check
                // sees the selector as it was when this requester was built.
                PermissonUtils.getPermissions(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    ExternalStorageVoiceEnabler(
                        chatViewModel,
                        currentInputSelector,
                        focusManager,
                        softwareKeyboardController,
                        etName,
                        tvSend,
                        mIvEmoji,
                        mIvOther,
                        mRLOperate,
                        anchorView,
                        mTvRecordHint,
                        mIvIcon
                    )
                )
            else PermissonUtils.getPermissions(
                "android.permission.READ_MEDIA_AUDIO",
                VoiceInputEnabler(
                    chatViewModel,
                    currentInputSelector,
                    focusManager,
                    softwareKeyboardController,
                    etName,
                    tvSend,
                    mIvEmoji,
                    mIvOther,
                    mRLOperate,
                    anchorView,
                    mTvRecordHint,
                    mIvIcon
                )
            )
        } else ToastUtil.show("录音权限未授予,无法使用该功能")
    }
}
