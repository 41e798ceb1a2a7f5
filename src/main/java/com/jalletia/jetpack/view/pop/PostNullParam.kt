/*
 * Sends a blocking POST through the Net library and converts the response to a nullable
 * NullParamBean. The body request gets its path, tag and exception-handler group first. Then the
 * block fills in the body, such as CancelYyDataBlock's JSON, before the global interceptor sees
 * the request.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.NullParamBean
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.NetConfig
import kotlin.reflect.typeOf
import com.drake.net.request.setKType
import com.drake.net.request.Method
import kotlin.reflect.javaType
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineScope

/**
 * 发送一个POST请求
 *
 * @param path 请求路径
 * @param tag 请求的标签
 * @param block 请求闭包
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postNullParam(path: String, tag: Any? = null, block: ((BodyRequest) -> Unit)? = null): NullParamBean? {
    // Throws at once if the caller's coroutine is already cancelled, so no request is sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(this@postNullParam.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    // 请求拦截器
    NetConfig.requestInterceptor?.interceptor(request)

    // The recorded type is nullable, matching the function's return type.
    request.okHttpRequest.setKType(typeOf<NullParamBean?>())

    val okHttpRequest = request.buildRequest()
    // execute() blocks the calling thread until the server responds.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<Any?>(typeOf<NullParamBean?>().javaType, response) as NullParamBean?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
