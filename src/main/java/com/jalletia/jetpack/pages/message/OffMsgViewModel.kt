/*
 * Keeps an OffMsgViewState in Compose state, starting with an empty list. Since the property is a
 * val, it is never reassigned.
 */
package com.jalletia.jetpack.pages.message

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.pages.message.model.OffMsgViewState

class OffMsgViewModel : BaseViewModel() {

    val offMsgViewState by mutableStateOf(OffMsgViewState(arrayListOf()))
}
