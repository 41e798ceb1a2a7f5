package com.jalletia.jetpack.view.pop

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.YyStatusModel
import java.util.concurrent.CancellationException
import unnamed.b75
import unnamed.e75
import unnamed.er2
import unnamed.fp0
import unnamed.mf6
import unnamed.pk6
import unnamed.qt3
import unnamed.sn3
import unnamed.xo0
import unnamed.z15

/**
 * 发送一个GET请求
 */
suspend fun fp0.getYyStatus(url: String, tag: Any? = null, block: ((pk6) -> Unit)? = null): YyStatusModel {
    er2.z(coroutineContext)
    // The caller's block runs last, so it applies after the defaults set here.
    val request = pk6().apply {
        X(url)
        U(sn3.GET)
        O(this@getYyStatus.coroutineContext[xo0.j0])
        g0(tag)
        block?.invoke(this)
    }
    // 请求拦截器
    qt3.a_4.i()?.a(request)

    b75.k(request.o(), z15.B(YyStatusModel::class.java))

    val okHttpRequest = request.g()
    val response = request.n().newCall(okHttpRequest).execute()
    try {
        // The cast is to a non-null type, so a null body fails here and is rethrown as
        // ConvertException.
        return e75.a(response.request).a(mf6.f(z15.B(YyStatusModel::class.java)), response) as YyStatusModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
