package com.jalletia.jetpack.pages.home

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

/**
 * 获取推荐用户剩余个数
 * @return Int
 */
internal suspend inline fun CoroutineScope.getRecommendCountRequest(path: String, tag: Any?, noinline block: (pk6.() -> Unit)?): Int {
    er2.z(coroutineContext)
    val request = pk6()
    request.X(path)
    request.U(sn3.GET)
    request.O(coroutineContext[xo0.j0])
    request.g0(tag)
    // The caller's block runs after the defaults above are applied.
    block?.invoke(request)
    qt3.a_4.i()?.a(request)
    b75.k(request.o(), typeOf<Int>())
    val response = request.n().newCall(request.g()).execute()
    // Cancellation and NetException pass through unchanged; any other error here becomes a
    // ConvertException carrying the response.
    return try {
        e75.a(response.request).a(mf6.f(typeOf<Int>()), response) as Int
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
