// Stand-in for Net's request functions (com.drake.net Get/Post/Put/Delete, not served): each starts the
// call on the IO dispatcher in the caller's scope and hands back a Deferred of the converted body.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

inline fun <reified T> CoroutineScope.Get(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): Deferred<T> =
    request(UrlRequest(), Method.GET, path, tag, block, typeOf<T>())

inline fun <reified T> CoroutineScope.Delete(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): Deferred<T> =
    request(UrlRequest(), Method.DELETE, path, tag, block, typeOf<T>())

inline fun <reified T> CoroutineScope.Post(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<T> =
    request(BodyRequest(), Method.POST, path, tag, block, typeOf<T>())

inline fun <reified T> CoroutineScope.Put(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<T> =
    request(BodyRequest(), Method.PUT, path, tag, block, typeOf<T>())

@PublishedApi
internal fun <R : BaseRequest, T> CoroutineScope.request(
    request: R, method: Method, path: String, tag: Any?, block: (R.() -> Unit)?, type: KType
): Deferred<T> {
    // A child of the caller's job (so cancelling the caller cancels the call) whose failure is kept
    // for await() instead of cancelling the caller; it completes with the call.
    val supervisor = SupervisorJob(coroutineContext[Job])
    val deferred = async(Dispatchers.IO + supervisor) {
        coroutineContext.ensureActive()
        request.setPath(path)
        request.method = method
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        request.execute<T>(type)
    }
    deferred.invokeOnCompletion { supervisor.complete() }
    return NetDeferred(deferred)
}

/** Sends the request and converts the body to [type]; a null body for a non-null type is a ConvertException. */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
fun <T> BaseRequest.execute(type: KType): T {
    NetConfig.requestInterceptor?.interceptor(this)
    okHttpRequest.setKType(type)
    val okRequest = buildRequest()
    val response = try {
        okHttpClient.newCall(okRequest).execute()
    } catch (e: IOException) {
        throw NetConnectException(okRequest, e.message, e)
    }
    val result = try {
        response.request.converter().onConvert<Any?>(type.javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
    if (result == null && !type.isMarkedNullable) throw ConvertException(response, "no data for $type")
    return result as T
}
