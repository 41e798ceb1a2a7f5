package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.Post
import com.jalletia.jetpack.model.NullParamBean
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.exchangeWechat(
    userId: Long,
    seq: String
) {
    // The friend id and seq go in the query string; ExchangeWechatDataBlock configures the rest of the
    // request.
    val url = "/message/app/make/friend/exchangeWechat?friendUserId=" +
            "$userId&seq=$seq"
    // Suspends until the POST finishes; a failure from await reaches the caller.
    Post<NullParamBean>(url, block = ExchangeWechatDataBlock).await()
}
