package com.jalletia.jetpack.view.pop

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.NullParamBean
import java.util.concurrent.CancellationException
import unnamed.b75
import unnamed.e75
import unnamed.er2
import unnamed.fp0
import unnamed.ft
import unnamed.mf6
import unnamed.qt3
import unnamed.sn3
import unnamed.xo0
import unnamed.z15

/**
 * 发送一个POST请求
 *
 * @param path 请求路径
 * @param tag 请求的标签
 * @param block 请求闭包
 */
suspend fun fp0.postNullParam(path: String, tag: Any? = null, block: ((ft) -> Unit)? = null): NullParamBean? {
    // The caller's block runs last, so its settings are applied after the path, method and tag set
    // here.
    er2.z(coroutineContext)
    val request = ft().apply {
        X(path)
        U(sn3.POST)
        O(this@postNullParam.coroutineContext[xo0.j0])
        g0(tag)
        block?.invoke(this)
    }
    // 请求拦截器
    qt3.a_4.i()?.a(request)

    b75.k(request.o(), z15.o(NullParamBean::class.java))

    // The request is built only after the interceptor has run, so any changes it made are sent.
    val okHttpRequest = request.g()
    // The call is synchronous and blocks the calling coroutine's thread until the response
    // arrives.
    val response = request.n().newCall(okHttpRequest).execute()
    // Cancellation and network errors are rethrown with their own types. Any other failure while
    // converting is wrapped with the response. A null result is allowed here.
    try {
        return e75.a(response.request).a(mf6.f(z15.o(NullParamBean::class.java)), response) as NullParamBean?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
