/*
 * Supplies a GET setup block that leaves the request unchanged.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.request.UrlRequest

internal inline val joinWaitDateRoomGetBlock: UrlRequest.() -> Unit
    get() = {
    }
