/*
 * When every permission is granted, it starts call setup with type 1; a denial does nothing.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

class CallAudioBlock internal constructor(private val viewModel: ChatViewModel) :
    (Boolean) -> Unit {
    override fun invoke(allGranted: Boolean) {
        if (allGranted) {
            viewModel.initCallData(1)
        }
    }

}
