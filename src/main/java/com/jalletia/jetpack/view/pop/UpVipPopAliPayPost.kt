/*
 * Builds a POST request, sends it on the calling thread and converts the reply into an
 * AliPayModel. Setup follows a fixed order: path, method, group, tag, the caller's block, then the
 * global interceptor. Because the interceptor runs last, it sees every earlier setting.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.AliPayModel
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

/**
 * 支付
 */
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postAliPay(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): AliPayModel {
    // Throws if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The target type is recorded before building so the converter can read it.
    request.okHttpRequest.setKType(typeOf<AliPayModel>())
    val okRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okRequest).execute()
    try {
        return response.request.converter()
            .onConvert<Any?>(typeOf<AliPayModel>().javaType, response) as AliPayModel
    } catch (e: CancellationException) {
        throw e   // 处理协程取消的问题
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure, including a failed cast to AliPayModel, is wrapped together with the
        // response.
        throw ConvertException(response, cause = e)
    }
}
