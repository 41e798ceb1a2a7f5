/*
 * Issues a GET for the chat toolbar list using the caller's path, tag and optional request block,
 * suspending until the list is parsed.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.jalletia.jetpack.model.ChatToolBarModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取工具栏列表
 */
suspend fun CoroutineScope.getChatToolBarListRequest(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): List<ChatToolBarModel> {
    return Get<List<ChatToolBarModel>>(path, tag, block).await()
}
