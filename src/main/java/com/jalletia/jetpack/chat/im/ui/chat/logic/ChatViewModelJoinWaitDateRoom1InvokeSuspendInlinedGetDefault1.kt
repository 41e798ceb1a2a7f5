/*
 * Performs a blocking GET on the calling coroutine and converts the response to a nullable
 * MessageChatJoiModel. The request is built, then configured by the optional block, then run
 * through the global interceptor, and only then executed. Cancellation and NetException errors are
 * rethrown unchanged, while any other conversion failure is wrapped with the response.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.jalletia.jetpack.model.MessageChatJoiModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
private suspend inline fun CoroutineScope.getJoinWaitDateRoom(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): MessageChatJoiModel? {
    // Checks for cancellation before building the request.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The expected type is nullable, and there is no cast, so a null conversion result is returned
    // instead of failing.
    request.okHttpRequest.setKType(typeOf<MessageChatJoiModel?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<MessageChatJoiModel?>(typeOf<MessageChatJoiModel?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
