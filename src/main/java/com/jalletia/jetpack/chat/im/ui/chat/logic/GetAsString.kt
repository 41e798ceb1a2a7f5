package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import unnamed.b75
import unnamed.e75
import unnamed.er2
import unnamed.mf6
import unnamed.pk6
import unnamed.qt3
import unnamed.sn3
import unnamed.xo0

//发起 GET 请求, 响应转换为 String
internal suspend fun CoroutineScope.getAsString(
    path: String,
    tag: Any? = null,
    block: (pk6.() -> Unit)? = null
): String {
    // Request setup mirrors postForNullParamBean; only the method and target type differ.
    er2.z(coroutineContext)
    val request = pk6()
    request.X(path)
    request.U(sn3.GET)
    request.O(coroutineContext[xo0.j0])
    request.g0(tag)
    block?.invoke(request)
    qt3.i()?.a(request)
    b75.k(request.o(), typeOf<String>())
    val okHttpRequest = request.g()
    // execute() blocks the calling thread until the response arrives.
    val response = request.n().newCall(okHttpRequest).execute()
    // Cancellation and NetException propagate unchanged; any other failure while converting the
    // body is wrapped in ConvertException carrying the response.
    try {
        return e75.a(response.request).a<String>(mf6.f(typeOf<String>()), response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
