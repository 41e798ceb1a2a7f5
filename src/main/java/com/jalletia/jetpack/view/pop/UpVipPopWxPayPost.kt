/*
 * Sends a POST on the calling thread and converts the reply into a WxPayModel. Setup follows a
 * fixed order: path, method, group, tag, the caller's block, then the global interceptor, so the
 * interceptor sees every earlier setting.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.WxPayModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.BodyRequest
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.request.converter

@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postWxPay(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): WxPayModel {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<WxPayModel>())
    val okRequest = request.buildRequest()
    // execute() blocks until the reply arrives; its failures are thrown before the try and so are
    // not wrapped.
    val response = request.okHttpClient.newCall(okRequest).execute()
    // Cancellation and NetException pass through unchanged; any other conversion failure becomes a
    // ConvertException.
    try {
        return response.request.converter()
            .onConvert<Any?>(typeOf<WxPayModel>().javaType, response) as WxPayModel
    } catch (e: CancellationException) {
        throw e   // 处理协程取消的问题
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
