/*
 * Performs a blocking POST on the calling coroutine and converts the response into a non-null
 * InitCallModel. The request is built, then configured by the optional block, then passed through
 * the global interceptor, and only then executed, so the block and interceptor both see the path,
 * method, group and tag.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.jalletia.jetpack.model.InitCallModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postInitCall(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): InitCallModel {
    // Stops before any network work if the coroutine was already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Tags the request with the expected result type before it is executed.
    request.okHttpRequest.setKType(typeOf<InitCallModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        // a null result fails the non-null cast and is reported as a conversion error
        response.request.converter()
            .onConvert<InitCallModel>(typeOf<InitCallModel>().javaType, response) as InitCallModel
    } catch (e: CancellationException) {
        // Cancellation and NetException are rethrown as they are; only other errors get wrapped in
        // a ConvertException.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
