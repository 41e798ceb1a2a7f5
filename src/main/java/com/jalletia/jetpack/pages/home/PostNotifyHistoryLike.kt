/*
 * Builds a POST request with the Net library, runs it as a blocking OkHttp call and parses the
 * body into a nullable NullParamBean. The caller's block and then the global interceptor configure
 * the request before the expected type is recorded for the converter.
 */
package com.jalletia.jetpack.pages.home

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.NullParamBean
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
internal suspend fun CoroutineScope.postNotifyHistoryLike(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): NullParamBean? {
    // Throws at once if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val baseRequest = BodyRequest()
    baseRequest.apply {
        this.setPath(path)
        this.method = Method.POST
        this.setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
        // Runs after the caller's block, so the interceptor sees the caller's settings.
        NetConfig.requestInterceptor?.interceptor(this)
    }
    baseRequest.okHttpRequest.setKType(typeOf<NullParamBean?>())
    val request = baseRequest.buildRequest()
    val newCall = baseRequest.okHttpClient.newCall(request)
    val response = newCall.execute()
    // Cancellation and Net errors propagate unchanged, and any other failure is wrapped in a
    // ConvertException that carries the response.
    return try {
        val suspendConverter = response.request.converter()
        val type = typeOf<NullParamBean?>().javaType
        suspendConverter.onConvert<Any?>(type, response) as NullParamBean?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
