/*
 * Performs a GET to the given path with the tag and optional block, suspending until the response
 * parses into SuiJiChatModel.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.jalletia.jetpack.model.SuiJiChatModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getRandomTextRequest(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): SuiJiChatModel {
    return Get<SuiJiChatModel>(path, tag, block).await()
}
