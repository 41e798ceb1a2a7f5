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
import unnamed.HttpMethod
import unnamed.NetSettings
import unnamed.PathRequest
import unnamed.checkCompleted
import unnamed.converterOf
import unnamed.setResponseType
import unnamed.xo0

/**
 * Works like the other GET helpers, but the target type is nullable.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.qinMiSingRequest(
    url: String,
    tag: Any?,
    init: (PathRequest.() -> Unit)?
): QinMiSingModel? {
    val coroutineScope = this
    coroutineScope.coroutineContext.checkCompleted()
    val request = PathRequest()
    request.url(url)
    request.method = HttpMethod.GET
    request.contextElement(coroutineScope.coroutineContext[xo0.j0])
    request.tag(tag)
    init?.invoke(request)
    NetSettings.requestInterceptor?.intercept(request)
    // The nullable type lets the converter yield null, so the cast below does not fail on an empty
    // result.
    setResponseType(request.requestBuilder, typeOf<QinMiSingModel?>())
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.httpClient.newCall(okHttpRequest).execute()
    // Cancellation and NetException are rethrown as is. Other conversion errors become
    // ConvertException with the response attached.
    try {
        return converterOf(response.request)
            .convert(typeOf<QinMiSingModel?>().javaType, response) as QinMiSingModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
