/*
 * Supplies a request block that adds the current chat's id as friendUserId.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.request.UrlRequest

internal val ChatViewModel.getRandomTextSuiJiChatModel: (UrlRequest.() -> Unit)
    get() = { addQuery("friendUserId", chat.id) }
