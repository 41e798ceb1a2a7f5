package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.ChatSuijiDetailModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response
import unnamed.HttpMethod
import unnamed.NetSettings
import unnamed.PathRequest
import unnamed.checkCompleted
import unnamed.converterOf
import unnamed.setResponseType
import unnamed.xo0

/**
 * Blocking GET for ChatSuijiDetailModel. Caller settings in init run after the defaults, so they
 * can override url, method or tag.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.suiJiChatListRequest(
    url: String,
    tag: Any?,
    init: (PathRequest.() -> Unit)?
): ChatSuijiDetailModel {
    val coroutineScope = this
    coroutineScope.coroutineContext.checkCompleted()
    val request = PathRequest()
    request.url(url)
    request.method = HttpMethod.GET
    request.contextElement(coroutineScope.coroutineContext[xo0.j0])
    request.tag(tag)
    init?.invoke(request)
    // The global interceptor runs after init, so it sees the caller's final changes.
    NetSettings.requestInterceptor?.intercept(request)
    setResponseType(request.requestBuilder, typeOf<ChatSuijiDetailModel>())
    val okHttpRequest: Request = request.buildRequest()
    // execute() blocks the calling thread until OkHttp returns a response.
    val response: Response = request.httpClient.newCall(okHttpRequest).execute()
    try {
        return converterOf(response.request)
            .convert(typeOf<ChatSuijiDetailModel>().javaType, response) as ChatSuijiDetailModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
