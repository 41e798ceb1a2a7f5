/*
 * Takes keyboard heights in pixels and mirrors them into Compose dp states while the soft input is
 * visible. When the keyboard closes, it resets ChatViewModel's input selector unless a panel is
 * open.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.KeyboardUtils
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import kotlinx.coroutines.flow.FlowCollector

class KeyboardHeightCollector
constructor(
    private val density: Float,
    private val chatViewModel: ChatViewModel,
    private val keyboardHeightDp: MutableState<Dp>,
    private val realHeight: MutableState<Dp>,
) : FlowCollector<Int> {
    override suspend fun emit(keyboardHeightPx: Int) {
        // Divides by screen density. For example, 840 px at density 2.625 gives 320 dp.
        val keyboardHeight = (keyboardHeightPx / density).dp
        val activity = KtxActivityManger.currentActivity
        activity?.let {
            if (KeyboardUtils.isSoftInputVisible(it)) {
                keyboardHeightDp.value = keyboardHeight
                // realHeight keeps the first visible height, and it is only overwritten while it
                // is below 10 dp.
                if (realHeight.value < 10.dp) {
                    realHeight.value = keyboardHeight
                }
            } else {
                keyboardHeightDp.value = 0.dp
            }
        }
        // Runs even when there is no current activity. EMOJI, Gift, Picture and Phone keep their
        // panel open at zero height.
        if (keyboardHeightPx == 0) {
            if (chatViewModel.currentInputSelector != InputSelector.EMOJI
                && chatViewModel.currentInputSelector != InputSelector.Gift
                && chatViewModel.currentInputSelector != InputSelector.Picture
                && chatViewModel.currentInputSelector != InputSelector.Phone
            )
                chatViewModel.onInputSelectorChanged(InputSelector.NONE)
        }
    }
}
