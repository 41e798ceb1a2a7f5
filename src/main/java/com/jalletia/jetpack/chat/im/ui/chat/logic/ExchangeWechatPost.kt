/*
 * Performs a synchronous POST and turns the reply into a nullable NullParamBean through the
 * converter attached to the request. Setup mirrors the GET helpers: path, POST method, group and
 * tag come first, then the optional block, then NetConfig's interceptor, and last the result type,
 * so each later step sees what the earlier ones set.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.NullParamBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.NetConfig
import kotlin.reflect.typeOf
import com.drake.net.request.setKType
import com.drake.net.request.Method
import kotlin.reflect.javaType
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Builds a BodyRequest, not a UrlRequest, so UrlRequest blocks do not fit here.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun exchangeWechatPost(url: String, tag: Any?, block: ((BodyRequest) -> Unit)?): NullParamBean? {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    // The group is the context's CoroutineExceptionHandler, or null when the context has none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<NullParamBean?>())
    val okRequest = request.buildRequest()

    // execute() blocks the thread; network failures here are thrown as they are, not as
    // ConvertException.
    val response = request.okHttpClient.newCall(okRequest).execute()
    try {
        // A null result passes the nullable cast; any other conversion failure becomes
        // ConvertException.
        return response.request.converter().onConvert<Any?>(typeOf<NullParamBean?>().javaType, response) as NullParamBean?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, null, e)
    }
}
