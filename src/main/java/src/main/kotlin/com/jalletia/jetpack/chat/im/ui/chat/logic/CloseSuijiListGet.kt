package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.NullParamBean
import unnamed.b75
import unnamed.e75
import unnamed.er2
import unnamed.mf6
import unnamed.pk6
import unnamed.qt3
import unnamed.sn3
import unnamed.xo0
import unnamed.z15
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Unlike the String variant, a null converted result is returned rather than wrapped.
 */
suspend fun closeSuijiListGet(url: String, tag: Any?, block: ((pk6) -> Unit)?): NullParamBean? {
    er2.z(coroutineContext)
    val request = pk6()
    request.X(url)
    request.U(sn3.GET)
    request.O(coroutineContext[xo0.j0])
    request.g0(tag)
    block?.invoke(request)
    qt3.a_4.i()?.a(request)
    b75.k(request.o(), z15.o(NullParamBean::class.java))
    val okRequest = request.g()

    val response = request.n().newCall(okRequest).execute()
    try {
        // Cancellation and NetException pass through; any other conversion failure is wrapped with
        // the response.
        return e75.a(response.request()).a(mf6.f(z15.o(NullParamBean::class.java)), response) as NullParamBean?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, null, e)
    }
}
