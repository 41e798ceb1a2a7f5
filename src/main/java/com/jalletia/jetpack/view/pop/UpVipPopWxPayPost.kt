package com.jalletia.jetpack.view.pop

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.WxPayModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import unnamed.b75
import unnamed.e75
import unnamed.ft
import unnamed.qt3
import unnamed.sn3
import unnamed.xo0

@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postWxPay(
    path: String,
    tag: Any?,
    block: (ft.() -> Unit)?
): WxPayModel {
    // Stops here if the coroutine is already cancelled, so no request is sent.
    coroutineContext.ensureActive()
    val request = ft()
    request.X(path)
    request.U(sn3.POST)
    request.O(coroutineContext[xo0.j0])
    request.g0(tag)
    // The caller's block runs after path and tag are set and before the request is built.
    block?.invoke(request)
    qt3.a_4.i()?.a(request)
    b75.k(request.o(), typeOf<WxPayModel>())
    val okRequest = request.g()
    val response = request.n().newCall(okRequest).execute()
    // Cancellation and NetException are rethrown as they are. Any other failure is wrapped with
    // the response.
    try {
        return e75.a(response.request())
            .a(typeOf<WxPayModel>().javaType, response) as WxPayModel
    } catch (e: CancellationException) {
        throw e   // 处理协程取消的问题
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
