/*
 * Sends a POST request on the calling coroutine and converts the response to a nullable
 * NullParamBean. It follows getAsString step for step, but uses a BodyRequest so the caller's
 * block can set a body, such as the JSON sent by InvitePopupListener.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.NullParamBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.NetConfig
import com.drake.net.request.setKType
import com.drake.net.request.Method
import kotlin.reflect.javaType
import com.drake.net.request.converter

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postForNullParamBean(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): NullParamBean? {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The type is recorded on the request before it is built, so the converter sees the same
    // nullable type that is passed to onConvert.
    request.okHttpRequest.setKType(typeOf<NullParamBean?>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    // Only CancellationException and NetException escape as they are; other failures become a
    // ConvertException carrying the response.
    try {
        return response.request.converter().onConvert<NullParamBean>(typeOf<NullParamBean?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
