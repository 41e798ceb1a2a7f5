package com.jalletia.jetpack.vm

import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel

/**
 * The video call screen's view model: the call's state lives in VideoCallManager, so it holds none.
 */
class CallVideoViewModel : BaseViewModel()
