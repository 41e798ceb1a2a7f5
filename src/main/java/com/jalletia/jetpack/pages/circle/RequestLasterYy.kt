/*
 * Performs a synchronous GET for path and converts the response into a LasterYyModel using the
 * request's converter. The request is configured in a fixed order: path, method, group and tag
 * first, then the optional caller block, then the global interceptor, and the expected type last.
 * Because the expected type is nullable, a null produced by the converter is returned as-is.
 */
package com.jalletia.jetpack.pages.circle

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.jalletia.jetpack.model.LasterYyModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun requestLasterYy(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): LasterYyModel? {
    val context = currentCoroutineContext()
    // Stops early if the coroutine is already cancelled.
    context.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // The coroutine's CoroutineExceptionHandler, if present, is used as the request group.
    request.setGroup(context[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The nullable type is recorded on the request before it is built.
    request.okHttpRequest.setKType(typeOf<LasterYyModel?>())
    val okHttpRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(okHttpRequest)
    @Suppress("BlockingMethodInNonBlockingContext")
    val response = call.execute()
    return try {
        val convert = response.request.converter()
        // The nullable cast lets a null conversion result through without a cast error.
        convert.onConvert<LasterYyModel?>(typeOf<LasterYyModel?>().javaType, response) as LasterYyModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
