/*
 * A suspending helper that builds a POST BodyRequest for a path, runs it with the request's OkHttp
 * client and converts the response to UserIdParserModel. The caller's block runs before the global
 * request interceptor, so the interceptor sees its settings. Cancellation and NetException are
 * rethrown unchanged; any other conversion failure is wrapped in ConvertException with the
 * response.
 */
package com.jalletia.jetpack.pages.user

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.UserIdParserModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.BodyRequest
import com.drake.net.request.setKType
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun postUserIdRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): UserIdParserModel {
    // Throws straight away if the caller's coroutine is already cancelled, so no request is built
    // or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        // Groups the request under the coroutine's exception handler, or under null if the context
        // has none.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<UserIdParserModel>())
    }
    val okHttpRequest = request.buildRequest()
    // execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<Any?>(typeOf<UserIdParserModel>().javaType, response) as UserIdParserModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
