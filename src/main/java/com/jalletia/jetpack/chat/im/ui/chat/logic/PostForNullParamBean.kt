package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.NullParamBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import unnamed.b75
import unnamed.e75
import unnamed.er2
import unnamed.ft
import unnamed.mf6
import unnamed.qt3
import unnamed.sn3
import unnamed.xo0

internal suspend fun CoroutineScope.postForNullParamBean(
    path: String,
    tag: Any? = null,
    block: (ft.() -> Unit)? = null
): NullParamBean? {
    // Same setup as getAsString, but with POST and a nullable NullParamBean target.
    er2.z(coroutineContext)
    val request = ft()
    request.X(path)
    request.U(sn3.POST)
    request.O(coroutineContext[xo0.j0])
    request.g0(tag)
    block?.invoke(request)
    qt3.i()?.a(request)
    b75.k(request.o(), typeOf<NullParamBean?>())
    val okHttpRequest = request.g()
    // execute() blocks the calling thread until the response arrives.
    val response = request.n().newCall(okHttpRequest).execute()
    // Cancellation and NetException propagate unchanged; other conversion failures become
    // ConvertException with the response attached.
    try {
        return e75.a(response.request).a<NullParamBean>(mf6.f(typeOf<NullParamBean?>()), response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
