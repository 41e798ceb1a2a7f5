/*
 * Provides an empty request block, so requests using it add no parameters.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.request.UrlRequest

internal val getSuiJiChatListData: (UrlRequest.() -> Unit) = {}
