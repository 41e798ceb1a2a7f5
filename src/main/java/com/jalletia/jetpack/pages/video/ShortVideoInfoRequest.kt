/*
 * Builds a GET through the Net library, runs it as a blocking call and converts the response into
 * a VideoInfo. The request is set up in this order: path, method, the context's
 * CoroutineExceptionHandler as group, and tag. The caller's block runs next, then the global
 * interceptor, so the interceptor sees the caller's changes. execute() blocks the calling thread;
 * loadVideoInfo calls this on Dispatchers.IO.
 */
package com.jalletia.jetpack.pages.video

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.VideoInfo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import okhttp3.Request
import okhttp3.Response
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import com.drake.net.request.UrlRequest
import com.drake.net.NetConfig
import kotlin.reflect.typeOf
import com.drake.net.request.setKType
import com.drake.net.request.Method
import kotlin.reflect.javaType
import com.drake.net.request.converter

@OptIn(ExperimentalStdlibApi::class)
suspend fun requestVideoInfo(
    path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null
): VideoInfo {
    val context = currentCoroutineContext()
    // Throws at once if the coroutine is already cancelled, before any network call.
    context.ensureActive()
    val request: UrlRequest = UrlRequest().apply {
        this@apply.setPath(path)
        this@apply.method = Method.GET
        this@apply.setGroup(context[CoroutineExceptionHandler])
        this@apply.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<VideoInfo>())
    val okRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okRequest).execute()
    try {
        return response.request.converter().onConvert<Any?>(typeOf<VideoInfo>().javaType, response) as VideoInfo
    } catch (e: CancellationException) {
        // Cancellation and Net errors pass through unwrapped; anything else, including a failed
        // cast, becomes a ConvertException.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
