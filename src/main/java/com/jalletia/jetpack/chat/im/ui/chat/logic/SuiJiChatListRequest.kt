/*
 * Sends a blocking GET on the calling thread and converts the body into a non-null
 * ChatSuijiDetailModel; the caller's init block runs before the global interceptor, and the
 * expected type is recorded last for the converter.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.ChatSuijiDetailModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.ensureActive
import com.drake.net.request.converter
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.NetConfig

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.suiJiChatListRequest(
    url: String,
    tag: Any?,
    init: (UrlRequest.() -> Unit)?
): ChatSuijiDetailModel {
    val coroutineScope = this
    // Stops before sending if the scope is cancelled.
    coroutineScope.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    request.setGroup(coroutineScope.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    init?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ChatSuijiDetailModel>())
    val okHttpRequest: Request = request.buildRequest()
    // Failures from execute() are outside the try and are not wrapped.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        // A null converter result fails the non-null cast inside the try and is rethrown as a
        // ConvertException carrying the response.
        return response.request.converter()
            .onConvert<Any?>(typeOf<ChatSuijiDetailModel>().javaType, response) as ChatSuijiDetailModel
    } catch (e: CancellationException) {
        // Cancellation and the library's own NetException pass through unchanged.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
