package com.jalletia.jetpack.pages.user

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response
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
 * 在当前线程直接获取网络请求结果，该方法需要在协程中调用
 */
internal suspend fun CoroutineScope.requestString(path: String, tag: Any?, block: ((pk6) -> Unit)?): String {
    er2.z(this.coroutineContext)
    val request = pk6()
    request.X(path)
    request.U(sn3.GET)
    request.O(this.coroutineContext[xo0.j0])
    request.g0(tag)
    // The caller's block runs after the defaults above are applied.
    block?.invoke(request)
    qt3.a_4.i()?.a(request)
    b75.k(request.o(), typeOf<String>())
    val okHttpRequest: Request = request.g()
    // execute() is synchronous and blocks the current thread until the response arrives.
    val response: Response = request.n().newCall(okHttpRequest).execute()
    // Cancellation and NetException are rethrown unchanged. Any other failure while converting the
    // body becomes a ConvertException that carries the response.
    try {
        return e75.a(response.request).a(mf6.f(typeOf<String>()), response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
