/*
 * Sends a POST request and returns its body parsed as a non-null YjzqResult. It follows the same
 * steps as postNotifyHistoryLike: it builds the request, executes it synchronously and converts
 * the response. It reads cancellation and its grouping handler from the caller's coroutine
 * context.
 */
package com.jalletia.jetpack.pages.home

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.YjzqResult
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.NetConfig
import com.drake.net.request.setKType
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.request.converter

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postSendYjZq(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): YjzqResult {
    coroutineContext.ensureActive()
    val baseRequest = BodyRequest()
    baseRequest.apply {
        this.setPath(path)
        this.method = Method.POST
        // Groups the request under the scope's CoroutineExceptionHandler, or under null when the
        // context has none.
        this.setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    baseRequest.okHttpRequest.setKType(typeOf<YjzqResult>())
    val request = baseRequest.buildRequest()
    val newCall = baseRequest.okHttpClient.newCall(request)
    // execute() blocks the calling thread, and sendYjZqApi runs this call on Dispatchers.IO.
    val response = newCall.execute()
    return try {
        val suspendConverter = response.request.converter()
        val type = typeOf<YjzqResult>().javaType
        // A null result from the converter fails this non-null cast, and the Throwable branch then
        // rethrows it as a ConvertException.
        suspendConverter.onConvert<Any?>(type, response) as YjzqResult
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
