/*
 * Builds a POST through the Net library, runs it as a blocking call and converts the response into
 * a nullable PageListModel of VideoListModel. Path, method, exception-handler group and tag are
 * set first. The caller's block runs next, and in loadVideoList it adds the JSON body; the global
 * interceptor runs after that. The call blocks its thread, so loadVideoList runs it on
 * Dispatchers.IO.
 */
package com.jalletia.jetpack.pages.video

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.PageListModel
import com.jalletia.jetpack.model.VideoListModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import okhttp3.Request
import okhttp3.Response
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.NetConfig
import kotlin.reflect.typeOf
import com.drake.net.request.setKType
import com.drake.net.request.Method
import kotlin.reflect.javaType
import com.drake.net.request.converter

@OptIn(ExperimentalStdlibApi::class)
suspend fun requestPageList(
    path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): PageListModel<VideoListModel>? {
    val context = currentCoroutineContext()
    context.ensureActive()
    val request = BodyRequest().apply {
        this@apply.setPath(path)
        this@apply.method = Method.POST
        this@apply.setGroup(context[CoroutineExceptionHandler])
        this@apply.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected generic type on the request before it is built.
    request.okHttpRequest.setKType(typeOf<PageListModel<VideoListModel>>())
    val okRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okRequest).execute()
    try {
        // A null result is accepted here, unlike in requestVideoInfo; a result of the wrong type
        // fails the cast and is wrapped as a ConvertException below.
        return response.request.converter()
            .onConvert<Any?>(typeOf<PageListModel<VideoListModel>>().javaType, response)
                as PageListModel<VideoListModel>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
