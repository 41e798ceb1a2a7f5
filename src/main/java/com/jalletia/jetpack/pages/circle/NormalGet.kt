package com.jalletia.jetpack.pages.circle

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.YhNormalModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import unnamed.b75
import unnamed.e75
import unnamed.pk6
import unnamed.qt3
import unnamed.sn3
import unnamed.xo0

/**
 * get请求
 * @param path 路径
 * @param block 创建请求
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getNormal(
    path: String,
    tag: Any? = null,
    noinline block: (pk6.() -> Unit)?
): List<YhNormalModel> {
    // Throws at once if the coroutine was already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = pk6()
    request.X(path)
    request.U(sn3.GET)
    request.O(coroutineContext[xo0])
    request.g0(tag)
    // Runs after the calls above, so the caller's block can override what they set.
    block?.invoke(request)
    qt3.a_4.i()?.a(request)
    b75.k(request.o(), typeOf<List<YhNormalModel>>())
    val response = request.n().newCall(request.g()).execute()
    return try {
        e75.a(response.request())
            .a(typeOf<List<YhNormalModel>>().javaType, response) as List<YhNormalModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
