/*
 * Sends a blocking POST through the Net library's BodyRequest and converts the reply to
 * SecondCommentModel. The caller's block runs after the path, method, group and tag are set, so it
 * can override them. The global request interceptor runs after that and sees the final request.
 * The target type is attached before the call runs, and the converter taken from the response's
 * request does the parsing.
 */
package com.jalletia.jetpack.pages.detail

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.SecondCommentModel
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

import java.util.concurrent.CancellationException

/**
 * Sends a POST request to [path] and converts the response body to [SecondCommentModel].
 * Conversion failures other than cancellation and network errors become a [ConvertException].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postSecondComment(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): SecondCommentModel {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<SecondCommentModel>())
    // execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and network errors are rethrown unchanged; any other failure during conversion
    // is wrapped in a ConvertException that carries the response.
    return try {
        response.request.converter().onConvert<Any?>(typeOf<SecondCommentModel>().javaType, response) as SecondCommentModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, null, e)
    }
}
