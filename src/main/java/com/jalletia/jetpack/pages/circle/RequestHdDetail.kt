/*
 * Builds a GET request for path with the given tag, lets the caller's block and then the global
 * interceptor adjust it, and runs it synchronously. The converter attached to the request turns
 * the response into HdDetail. Cancellation and NetException pass through unchanged; any other
 * conversion failure is wrapped in ConvertException carrying the response.
 */
package com.jalletia.jetpack.pages.circle

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.jalletia.jetpack.model.HdDetail
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun requestHdDetail(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): HdDetail {
    val context = currentCoroutineContext()
    // Stops before any request is built if the coroutine is already cancelled.
    context.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(context[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    // The interceptor runs after the caller's block, so it can override what the block set.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<HdDetail>())
    val okHttpRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(okHttpRequest)
    // Blocks the calling thread until the response arrives.
    @Suppress("BlockingMethodInNonBlockingContext")
    val response = call.execute()
    return try {
        val convert = response.request.converter()
        convert.onConvert<HdDetail>(typeOf<HdDetail>().javaType, response) as HdDetail
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
