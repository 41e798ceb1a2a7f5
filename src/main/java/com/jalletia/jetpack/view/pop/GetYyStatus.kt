/*
 * Runs a blocking GET through the Net library and returns the response converted to YyStatusModel.
 * The request is built from the path, tagged and grouped under the caller's exception handler,
 * then adjusted by the optional block. After that the global interceptor sees it, the result type
 * is recorded, and the call runs.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.YyStatusModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import com.drake.net.request.UrlRequest
import com.drake.net.NetConfig
import kotlin.reflect.typeOf
import com.drake.net.request.setKType
import com.drake.net.request.Method
import kotlin.reflect.javaType
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineScope

/**
 * 发送一个GET请求
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getYyStatus(url: String, tag: Any? = null, block: ((UrlRequest) -> Unit)? = null): YyStatusModel {
    // Throws at once if the calling coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(url)
        method = Method.GET
        // The group is the scope's CoroutineExceptionHandler, or null when the context has none.
        setGroup(this@getYyStatus.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    // 请求拦截器
    NetConfig.requestInterceptor?.interceptor(request)

    // Records the expected result type on the OkHttp request before it is built.
    request.okHttpRequest.setKType(typeOf<YyStatusModel>())

    val okHttpRequest = request.buildRequest()
    // execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<Any?>(typeOf<YyStatusModel>().javaType, response) as YyStatusModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
