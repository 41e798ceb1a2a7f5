/*
 * Sends a GET request on the calling coroutine and returns the response body converted to a
 * String. The request is built in a fixed order: path, method, exception-handler group, tag, the
 * caller's block, then the global interceptor, so the interceptor sees the caller's changes. The
 * target type is set last, just before building.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import com.drake.net.request.UrlRequest
import com.drake.net.NetConfig
import com.drake.net.request.setKType
import com.drake.net.request.Method
import kotlin.reflect.javaType
import com.drake.net.request.converter

//发起 GET 请求, 响应转换为 String
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.getAsString(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): String {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    // execute() is synchronous and blocks the current thread until a response arrives or the call
    // fails.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    // Cancellation and the library's own NetException pass through unchanged; any other conversion
    // failure is wrapped in a ConvertException together with the response.
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
