/*
 * Runs a synchronous GET through the net library's UrlRequest and converts the body to a List of
 * YhNormalModel. Setup order matters: path, method, group, tag, the caller's block, then the
 * global interceptor, which therefore sees the caller's settings. The call blocks the current
 * thread. Conversion errors are wrapped in ConvertException, while cancellation and NetException
 * pass through unchanged.
 */
package com.jalletia.jetpack.pages.circle

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.YhNormalModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import com.drake.net.request.UrlRequest
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.request.converter

/**
 * get请求
 * @param path 路径
 * @param block 创建请求
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getNormal(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)?
): List<YhNormalModel> {
    // A cancelled scope stops here before any request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // Uses the context's CoroutineExceptionHandler as the group, which is null when none is
    // installed.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Attaching the KType lets the converter know the target list type.
    request.okHttpRequest.setKType(typeOf<List<YhNormalModel>>())
    // Exceptions from execute are outside the try, so they propagate unwrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<Any?>(typeOf<List<YhNormalModel>>().javaType, response) as List<YhNormalModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other parse failure is wrapped together with the response, so callers can inspect
        // it.
        throw ConvertException(response, cause = e)
    }
}
