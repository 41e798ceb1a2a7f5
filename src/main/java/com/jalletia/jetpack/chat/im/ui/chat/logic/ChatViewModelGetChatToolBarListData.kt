package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.request.UrlRequest

/**
 * 获取工具栏列表 data
 */
internal val ChatViewModel.getChatToolBarListData: (UrlRequest.() -> Unit)
    get() = { addQuery("friendUserId", chat.id) }
