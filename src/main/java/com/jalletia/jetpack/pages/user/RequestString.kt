/*
 * Runs a GET request synchronously on the calling thread inside a coroutine and returns the body
 * converted to a String. The request gets its path, group and tag, then the optional block, then
 * the global interceptor. It is then executed with OkHttp and handed to the request's converter.
 */
package com.jalletia.jetpack.pages.user

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import com.drake.net.request.UrlRequest
import com.drake.net.NetConfig
import com.drake.net.request.setKType
import com.drake.net.request.Method
import kotlin.reflect.javaType
import com.drake.net.request.converter

/**
 * 在当前线程直接获取网络请求结果，该方法需要在协程中调用
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.requestString(path: String, tag: Any?, block: ((UrlRequest) -> Unit)?): String {
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // Uses the context's CoroutineExceptionHandler as the request group; Kotlin returns null here
    // when the context holds none.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the
    // parameters it adds.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<Any?>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure, including the cast to String, is wrapped in ConvertException with the
        // response attached, while cancellation and network errors pass through unchanged.
        throw ConvertException(response, cause = e)
    }
}
