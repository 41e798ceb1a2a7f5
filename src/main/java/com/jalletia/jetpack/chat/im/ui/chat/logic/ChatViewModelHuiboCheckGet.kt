/*
 * Runs a blocking GET for the given path and converts the response body into an InitCallModel. The
 * scope's CoroutineExceptionHandler becomes the request group and the caller's tag is attached.
 * The optional init then customises the request before the global request interceptor sees it.
 * CancellationException and NetException pass through unchanged, and any other conversion failure
 * is wrapped in ConvertException together with the response.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.InitCallModel
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.request.UrlRequest
import com.drake.net.NetConfig
import com.drake.net.request.setKType
import com.drake.net.request.Method
import kotlin.reflect.javaType
import com.drake.net.request.converter

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestInitCallModel(
    path: String,
    tag: Any? = null,
    init: ((UrlRequest) -> Unit)? = null
): InitCallModel {
    val context = this.coroutineContext
    // Throws at once if the scope is already cancelled, so no request is built or sent.
    context.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(context[CoroutineExceptionHandler])
        tag(tag)
        init?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Attaches the target type to the request so the converter can produce an InitCallModel.
    request.okHttpRequest.setKType(typeOf<InitCallModel>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<Any?>(typeOf<InitCallModel>().javaType, response) as InitCallModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }

}
