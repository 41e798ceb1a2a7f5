/*
 * Sends a blocking GET on the calling thread and converts the body into a nullable QinMiSingModel.
 * The request gets path, method, group and tag, then the caller's init block, then the global
 * interceptor if one is set, which thus sees the caller's settings; the expected type is recorded
 * last for the converter.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.QinMiSingModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.ensureActive
import com.drake.net.request.converter
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.NetConfig

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.qinMiSingRequest(
    url: String,
    tag: Any?,
    init: (UrlRequest.() -> Unit)?
): QinMiSingModel? {
    val coroutineScope = this
    // Throws at once if the scope is already cancelled, so nothing is sent.
    coroutineScope.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    request.setGroup(coroutineScope.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    init?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<QinMiSingModel?>())
    val okHttpRequest: Request = request.buildRequest()
    // Errors from execute() sit outside the try and reach the caller unwrapped.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<Any?>(typeOf<QinMiSingModel?>().javaType, response) as QinMiSingModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other failures are wrapped with the response.
        throw ConvertException(response, cause = e)
    }
}
