/*
 * Runs a blocking GET for a path and converts the body into a list of PartyBannerModel. The
 * request is set up in order: path, method, group from the caller's CoroutineExceptionHandler,
 * tag, optional caller block, then the global interceptor, so the interceptor sees the caller's
 * changes. Cancellation and NetException pass through unchanged, and any other conversion failure
 * becomes a ConvertException carrying the response.
 */
package com.jalletia.jetpack.pages.circle

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.PartyBannerModel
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
suspend fun CoroutineScope.getPartyBannerList(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)?): List<PartyBannerModel> {
    // Stops before any network work if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Tell the converter which type the response body should become
    request.okHttpRequest.setKType(typeOf<List<PartyBannerModel>>())
    val req = request.buildRequest()
    // execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(req).execute()

    return try {
        response.request.converter().onConvert<Any?>(typeOf<List<PartyBannerModel>>().javaType, response) as List<PartyBannerModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
