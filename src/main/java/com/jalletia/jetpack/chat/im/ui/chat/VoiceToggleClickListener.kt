/*
 * Switches the chat input mode according to chatViewModel.isShowVioce. A click counts only when
 * more than time ms have passed since the view's stored lastClickTime, or always when the view is
 * Checkable, and the accepted time is stored before acting. The move to voice goes through a
 * RECORD_AUDIO permission request that hands every view, the focus manager and the keyboard
 * controller to RecordPermissionRequester, while the move back to text is done inline here.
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
import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.util.voice.RecordButton

/*切换语音输入与文字输入*/
class VoiceToggleClickListener(
    private val singleClickView: View,
    private val time: Long,
    val chatViewModel: ChatViewModel,
    val etName: EditText,
    val mIvEmoji: ImageView,
    val mIvOther: ImageView,
    val tvSend: TextView,
    val mTvRecordHint: RecordButton,
    val mIvIcon: ImageView,
    val currentInputSelector: InputSelector,
    val focusManager: FocusManager,
    val softwareKeyboardController: SoftwareKeyboardController?,
    val mRLOperate: RelativeLayout,
    val rootView: View,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - singleClickView.lastClickTime > time || singleClickView is Checkable) {
            singleClickView.lastClickTime = currentTimeMillis
            // With voice off, nothing changes here directly, and what follows is left to the
            // permission request and RecordPermissionRequester.
            if (!chatViewModel.isShowVioce){
                PermissonUtils.getPermissions(
                    android.Manifest.permission.RECORD_AUDIO,
                    RecordPermissionRequester(
                        chatViewModel,
                        currentInputSelector,
                        focusManager,
                        softwareKeyboardController,
                        etName,
                        tvSend,
                        mIvEmoji,
                        mIvOther,
                        mRLOperate,
                        rootView,
                        mTvRecordHint,
                        mIvIcon
                    )
                )
            }else{
                // Clearing the flag first means the next accepted click takes the permission
                // branch again.
                chatViewModel.isShowVioce = false
                etName.visibleOrGone(true)
                mIvEmoji.visibleOrGone(true)
                mIvOther.visibleOrGone(true)
                // The send button is hidden regardless of any text already in etName.
                tvSend.visibleOrGone(false)
                mTvRecordHint.visibleOrGone(false)
                mIvIcon.setImageResource(R.mipmap.record_voice)
            }
        }
    }
}
