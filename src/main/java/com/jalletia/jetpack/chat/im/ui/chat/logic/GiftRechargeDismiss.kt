package com.jalletia.jetpack.chat.im.ui.chat.logic

// Nothing to do when the recharge popup reports back.
fun ChatViewModel.onGiftRechargeDismiss() {
}
