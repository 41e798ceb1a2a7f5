/*
 * Last step of the video permission chain: when every permission is granted, it starts call setup
 * with type 2.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

class CallVideoPermissionBlock internal constructor(private val viewModel: ChatViewModel) :
    (Boolean) -> Unit {
    override fun invoke(allGranted: Boolean) {
        if (allGranted) {
            viewModel.initCallData(2)

        }
    }
}
