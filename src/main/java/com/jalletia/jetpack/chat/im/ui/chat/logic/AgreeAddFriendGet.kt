/*
 * Builds a GET request inside a coroutine, runs it, and returns the response converted to a
 * String. The caller's block runs before the global interceptor, so the interceptor sees the
 * caller's parameters. The call blocks the current thread until the response arrives.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import com.drake.net.request.UrlRequest
import com.drake.net.NetConfig
import kotlin.reflect.typeOf
import com.drake.net.request.setKType
import com.drake.net.request.Method
import kotlin.reflect.javaType
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

@OptIn(ExperimentalStdlibApi::class)
suspend fun agreeAddFriendGet(url: String, tag: Any?, block: ((UrlRequest) -> Unit)?): String {
    // Throws at once if the coroutine was already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okRequest = request.buildRequest()

    val response = request.okHttpClient.newCall(okRequest).execute()
    // Cancellation and NetException pass through unchanged; any other conversion error is wrapped
    // in ConvertException together with the response.
    try {
        return response.request.converter().onConvert<Any?>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, null, e)
    }
}
