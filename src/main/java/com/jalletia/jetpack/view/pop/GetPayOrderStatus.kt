/*
 * Fetches the payment status of an order with a GET request and parses the response body as a
 * PayOrderStatusModel. Before sending, it checks that the coroutine has not been cancelled and
 * fills in the request: the path, the group, the tag, then the caller's block, then the global
 * request interceptor.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.PayOrderStatusModel
import kotlinx.coroutines.CoroutineScope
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

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.getPayOrderStatus(path: String, tag: Any?, noinline block: ((UrlRequest) -> Unit)?) = UrlRequest().run {
    coroutineContext.ensureActive()
    setPath(path)
    method = Method.GET
    // The scope's CoroutineExceptionHandler, or null if the scope has none, is passed as the
    // request's group.
    setGroup(coroutineContext[CoroutineExceptionHandler])
    tag(tag)
    // The caller's block runs before the global interceptor, so the interceptor sees any
    // parameters the block adds.
    block?.invoke(this)
    val interceptor = NetConfig.requestInterceptor
    interceptor?.interceptor(this)
    // The target type must be set on the request before buildRequest, because the converter later
    // reads it from the response's request.
    okHttpRequest.setKType(typeOf<PayOrderStatusModel>())
    val request = buildRequest()
    // execute is OkHttp's blocking call, so it holds the calling thread until the response
    // arrives.
    val response = okHttpClient.newCall(request).execute()
    try {
        val converter = response.request.converter()
        converter.onConvert<Any?>(typeOf<PayOrderStatusModel>().javaType, response) as PayOrderStatusModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
