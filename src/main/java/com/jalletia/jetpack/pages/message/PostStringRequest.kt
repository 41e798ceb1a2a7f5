/*
 * Builds and runs one blocking POST and returns the response body converted to a String. The
 * request is set up in a fixed order: path, method, the coroutine's exception handler as group,
 * tag, the caller's block, then the global interceptor, so the interceptor sees the fields the
 * caller set.
 */
package com.jalletia.jetpack.pages.message

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.NetConfig
import com.drake.net.request.setKType
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.request.converter

class PostStringRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(): String {
        // Stops before any network work if the coroutine is already cancelled.
        coroutineContext.ensureActive()
        val request = BodyRequest().also { request ->
            request.setPath(path)
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(tag)
            block?.invoke(request)
            NetConfig.requestInterceptor?.interceptor(request)
        }
        request.okHttpRequest.setKType(typeOf<String>())
        val okHttpRequest = request.buildRequest()
        // execute() blocks the calling thread and sits outside the try below, so its failures
        // propagate unwrapped; LikeCoroutine calls this on Dispatchers.IO.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()

        // Only failures while converting the body are wrapped in ConvertException
        return try {
            response.request.converter().onConvert<Any?>(typeOf<String>().javaType, response) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, null, e)
        }
    }
}
