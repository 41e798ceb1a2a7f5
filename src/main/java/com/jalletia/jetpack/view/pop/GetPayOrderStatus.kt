package com.jalletia.jetpack.view.pop

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.PayOrderStatusModel
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import unnamed.b75
import unnamed.e75
import unnamed.er2
import unnamed.mf6
import unnamed.pk6
import unnamed.qt3
import unnamed.sn3
import unnamed.xo0

/**
 * Builds a GET request, applies the caller block, then the global interceptor, and runs it with
 * execute(), which blocks the calling thread.
 */
internal suspend inline fun CoroutineScope.getPayOrderStatus(path: String, tag: Any?, noinline block: ((pk6) -> Unit)?) = pk6().run {
    er2.z(coroutineContext)
    X(path)
    U(sn3.GET)
    O(coroutineContext[xo0.j0])
    g0(tag)
    // The caller block runs before the interceptor, so the interceptor sees its parameters.
    block?.invoke(this)
    val interceptor = qt3.a_4.i()
    interceptor?.a(this)
    b75.k(o(), typeOf<PayOrderStatusModel>())
    val request = g()
    val response = n().newCall(request).execute()
    try {
        val converter = e75.a(response.request)
        converter.a(mf6.f(typeOf<PayOrderStatusModel>()), response) as PayOrderStatusModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
