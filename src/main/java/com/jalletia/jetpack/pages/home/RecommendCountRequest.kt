/*
 * Builds a GET UrlRequest and executes it synchronously inside a coroutine scope, then converts
 * the body to Int. The caller's block and the global request interceptor run after the path,
 * method, group and tag are set, so either one can change them. Conversion errors other than
 * cancellation or NetException are wrapped in a ConvertException that carries the response.
 */
package com.jalletia.jetpack.pages.home

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException

import java.util.concurrent.CancellationException

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import com.drake.net.request.UrlRequest
import com.drake.net.NetConfig
import com.drake.net.request.setKType
import com.drake.net.request.Method
import kotlin.reflect.javaType
import com.drake.net.request.converter

/**
 * 获取推荐用户剩余个数
 * @return Int
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.getRecommendCountRequest(path: String, tag: Any?, noinline block: (UrlRequest.() -> Unit)?): Int {
    // Throws at once if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Int>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<Any?>(typeOf<Int>().javaType, response) as Int
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
